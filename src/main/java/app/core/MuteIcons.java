package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged icon holder under the name MuteIcons: the muted icon (Icons.AutoMirrored.Filled.VolumeOff). */
public final class MuteIcons {
    private MuteIcons() {
    }

    public static ImageVector volumeOff() {
        return androidx.compose.material.icons.automirrored.filled.VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
