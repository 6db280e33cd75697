package app.core;

/** WindowInsetsHolder.Companion under a renamed name: current() is InsetsHolder.current(). */
public final class InsetsProvider {
    private InsetsProvider() {
    }

    public static InsetsHolder current(androidx.compose.runtime.Composer composer) {
        return InsetsHolder.current(composer);
    }
}
