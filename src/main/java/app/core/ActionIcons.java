package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name ActionIcons: the take-photo icon (Icons.Filled.CameraAlt). */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static ImageVector cameraIcon() {
        return androidx.compose.material.icons.filled.CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE);
    }
}
