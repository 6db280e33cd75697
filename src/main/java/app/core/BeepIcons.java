package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CampaignKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name BeepIcons: the roger-beep chip's icon (Icons.Filled.Campaign). */
public final class BeepIcons {
    private BeepIcons() {
    }

    public static ImageVector beep() {
        return CampaignKt.getCampaign(Icons.Filled.INSTANCE);
    }
}
