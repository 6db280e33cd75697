package app.core;

/** One entry of ThemeManager.themes: a theme's id, names, swatch colour, Pro flag and palette. */
public final class ProfileModel {
    public final String id;
    public final String title;
    public final String subtitle;
    /** The swatch colour shown in the theme picker. */
    public final long color;
    /** Pro themes need a licence; ThemeManager.applyTheme falls back to a free theme without one. */
    public final boolean isPro;
    public final OpCommsPalette scheme;

    public ProfileModel(String id, String title, String subtitle, long color, boolean isPro, OpCommsPalette scheme) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.isPro = isPro;
        this.scheme = scheme;
    }
}
