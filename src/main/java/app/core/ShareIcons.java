package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StopScreenShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name ShareIcons: the stop-screen-share icon (Icons.Filled.StopScreenShare). */
public final class ShareIcons {
    private ShareIcons() {
    }

    public static ImageVector stopShare() {
        return StopScreenShareKt.getStopScreenShare(Icons.Filled.INSTANCE);
    }
}
