/*
 * Supplies two Material filled icons, camera-off and flip-camera, as static lookups on the shared
 * Icons.Filled instance.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FlipCameraAndroidKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.VideocamOff and FlipCameraAndroid (material-icons-extended) under renamed names. */
public final class CameraIcons {
    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * accessors.
     */
    private CameraIcons() {
    }

    public static ImageVector videocamOff() {
        return VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE);
    }

    public static ImageVector flipCamera() {
        return FlipCameraAndroidKt.getFlipCameraAndroid(Icons.Filled.INSTANCE);
    }
}
