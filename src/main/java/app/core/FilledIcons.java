package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Cache of Icons.Filled vectors built on first use by the compiled screens. */
public final class FilledIcons {
    public static ImageVector block;
    public static ImageVector flashAuto;

    private FilledIcons() {
    }
}
