/*
 * Wraps a camera2 OutputConfiguration in an implementation object picked by the running API level
 * and gives the wrapper value equality. equals compares the wrapped implementation objects, while
 * hashCode uses the implementation's config field.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class CameraOutputConfig {
    public final CameraOutputImpl outputConfig;

    public CameraOutputConfig(CameraOutputImpl cameraOutputImpl) {
        this.outputConfig = cameraOutputImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraOutputConfig)) {
            return false;
        }
        CameraOutputImpl cameraOutputImpl = ((CameraOutputConfig) obj).outputConfig;
        return this.outputConfig.equals(cameraOutputImpl);
    }

    @Override
    public final int hashCode() {
        // Hashes the inner config rather than the implementation object that equals compares.
        return this.outputConfig.config.hashCode();
    }

    public CameraOutputConfig(int surfaceGroupId, Surface surface) {
        CameraOutputImpl impl;
        // There are three branches: API 33 and up, 28 to 32, and below 28. Each builds the same
        // OutputConfiguration from the group id and surface and differs only in the wrapper around
        // it. For example, SDK 30 takes the middle branch and adds the extra
        // ApiLevel28OutputHolder layer.
        if (Build.VERSION.SDK_INT >= 33) {
            impl = new ApiLevel33OutputConfig(new OutputConfiguration(surfaceGroupId, surface));
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new ApiLevel28OutputConfig(new ApiLevel28OutputHolder(new OutputConfiguration(surfaceGroupId, surface)));
        } else {
            impl = new CameraOutputImpl(new OutputConfigKey(new OutputConfiguration(surfaceGroupId, surface)));
        }
        this.outputConfig = impl;
    }
}
