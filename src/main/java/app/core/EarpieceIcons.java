package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhoneInTalkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name EarpieceIcons: the earpiece audio-output icon (Icons.Filled.PhoneInTalk). */
public final class EarpieceIcons {
    private EarpieceIcons() {
    }

    public static ImageVector earpiece() {
        return PhoneInTalkKt.getPhoneInTalk(Icons.Filled.INSTANCE);
    }
}
