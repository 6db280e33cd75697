package app.core;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight's named weights under the name FontWeights. The real class is final, so
 * each holds one (lu's weight); the text adapters unwrap it.
 */
public final class FontWeights extends lu {
    public static final FontWeights semiBold = new FontWeights(FontWeight.Companion.getSemiBold());
    public static final FontWeights emphasis = semiBold;
    public static final FontWeights BOLD = new FontWeights(FontWeight.Companion.getBold());
    public static final FontWeights bold = BOLD;
    /** Black (900). */
    public static final FontWeights heavy = new FontWeights(FontWeight.Companion.getBlack());

    private FontWeights(FontWeight weight) {
        super(weight);
    }

    public static FontWeightHolder semiBold() {
        return FontWeightHolder.SEMI_BOLD;
    }
}
