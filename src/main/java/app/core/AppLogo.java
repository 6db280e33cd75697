package app.core;

/** The app's round logo under another name: hands on to RadioTheme.RadioLogo. */
public final class AppLogo {
    private AppLogo() {
    }

    public static void show(float size, Combiner modifier, String contentDescription, Object composer, int changed,
            int defaults) {
        RadioTheme.RadioLogo(size, modifier, contentDescription, (ComposerHost) composer, changed, defaults);
    }
}
