package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built Filled.AttachFile icon under the name AttachFileIcon: set by its builder on first use. */
public final class AttachFileIcon {
    public static ImageVector cached;

    private AttachFileIcon() {
    }
}
