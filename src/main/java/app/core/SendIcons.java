package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name SendIcons: the send icon (Icons.AutoMirrored.Filled.Send). */
public final class SendIcons {
    private SendIcons() {
    }

    public static ImageVector sendIcon() {
        return androidx.compose.material.icons.automirrored.filled.SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** sendIcon under the name other callers use. */
    public static ImageVector send() {
        return sendIcon();
    }
}
