package app.core;

import androidx.compose.ui.text.font.FontWeight;

/**
 * A font weight under the name TextDecoration: its constants are read into the font-weight slot of Text. The real
 * FontWeight is final, so this holds one (lu's weight); the text adapters unwrap it.
 */
public final class TextDecoration extends lu {
    public static final TextDecoration SEMI_BOLD = new TextDecoration(FontWeight.Companion.getSemiBold());
    public static final TextDecoration BOLD = new TextDecoration(FontWeight.Companion.getBold());
    public static final TextDecoration bold = BOLD;

    private TextDecoration(FontWeight weight) {
        super(weight);
    }
}
