package app.core;

/** R8-merged icon holder under the name SettingsIcons: the cached settings icon and the theme (palette) icon. */
public final class SettingsIcons {
    /** The settings icon, built once by its first user (PanelContent) and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector settings;

    private SettingsIcons() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T themeIcon() {
        return (T) androidx.compose.material.icons.filled.PaletteKt.getPalette(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
