package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name CallIcons: Icons.AutoMirrored.Filled.Reply and Icons.Filled.CallEnd. */
public final class CallIcons {
    private CallIcons() {
    }

    public static ImageVector replyIcon() {
        return androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector endCallIcon() {
        return androidx.compose.material.icons.filled.CallEndKt.getCallEnd(Icons.Filled.INSTANCE);
    }

    /** endCallIcon under the name other callers use. */
    public static ImageVector callEnd() {
        return endCallIcon();
    }
}
