package app.core;

/**
 * androidx.compose.ui.text.font.FontWeight (FontWeight.Bold) under its own name in app.core, where the callers don't
 * import the real one. The real class is final, so this holds one (lu's weight); the text adapters unwrap it.
 */
public final class FontWeight extends lu {
    public static final FontWeight Bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight bold = Bold;

    private FontWeight(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
