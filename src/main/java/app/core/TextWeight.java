package app.core;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight under the name TextWeight: the named weights the text calls pass. The real
 * class is final, so this holds one (lu's weight); the text adapters unwrap it.
 */
public final class TextWeight extends lu {
    public static final TextWeight PLAIN = new TextWeight(FontWeight.Companion.getNormal());
    /** The small spaced-out caption weight. */
    public static final TextWeight MUTED = new TextWeight(FontWeight.Companion.getMedium());
    public static final TextWeight semiBold = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight title = semiBold;
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight bold = BOLD;

    private TextWeight(FontWeight weight) {
        super(weight);
    }
}
