package app.core;

import android.util.Range;
import android.util.Size;
import androidx.camera.core.DynamicRange;

/** CameraX StreamSpec.Builder under a renamed name: the mutable fields of a stream specification. */
public final class StreamSpecBuilder {
    public Size resolution;
    public DynamicRange dynamicRange;
    public Range expectedFrameRateRange;
    public CaptureOptionKeys implementationOptions;
    public boolean zslDisabled;
}
