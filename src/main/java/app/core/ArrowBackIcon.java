package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built AutoMirrored.Filled.ArrowBack icon under the name ArrowBackIcon: set by its builder on first use. */
public final class ArrowBackIcon {
    public static ImageVector cached;

    private ArrowBackIcon() {
    }
}
