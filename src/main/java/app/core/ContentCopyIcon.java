package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built Filled.ContentCopy icon under the name ContentCopyIcon: set by its builder on first use. */
public final class ContentCopyIcon {
    public static ImageVector cached;

    private ContentCopyIcon() {
    }
}
