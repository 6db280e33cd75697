package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built icon fields of the material icon holders (Icons.Filled.VerifiedUser, VolumeUp): set on first use. */
public final class IconCache {
    public static ay verifiedUser;
    public static ImageVector volumeUp;

    private IconCache() {
    }
}
