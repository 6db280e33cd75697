package app.core;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight under the name FontWeightHolder, with the app's typography roles as
 * more names for the same weights. The real class is final, so this holds one (lu's weight); text adapters unwrap it.
 */
public final class FontWeightHolder extends lu {
    public static final FontWeightHolder NORMAL = new FontWeightHolder(FontWeight.Companion.getNormal());
    public static final FontWeightHolder MEDIUM = new FontWeightHolder(FontWeight.Companion.getMedium());
    public static final FontWeightHolder SEMI_BOLD = new FontWeightHolder(FontWeight.Companion.getSemiBold());
    public static final FontWeightHolder BOLD = new FontWeightHolder(FontWeight.Companion.getBold());
    public static final FontWeightHolder EXTRA_BOLD = new FontWeightHolder(FontWeight.Companion.getExtraBold());
    public static final FontWeightHolder normal = NORMAL;
    public static final FontWeightHolder medium = MEDIUM;
    public static final FontWeightHolder semiBold = SEMI_BOLD;
    public static final FontWeightHolder bold = BOLD;
    /** The three label levels: standard (medium) < emphasized (semi-bold) < strong (bold). */
    public static final FontWeightHolder standard = MEDIUM;
    public static final FontWeightHolder emphasized = SEMI_BOLD;
    public static final FontWeightHolder strong = BOLD;
    public static final FontWeightHolder DEFAULT = NORMAL;
    public static final FontWeightHolder NONE = NORMAL;
    public static final FontWeightHolder CAPTION = NORMAL;
    public static final FontWeightHolder LABEL = MEDIUM;
    public static final FontWeightHolder labelWeight = MEDIUM;
    public static final FontWeightHolder EMPHASIS = SEMI_BOLD;
    public static final FontWeightHolder EMPHASIZED = SEMI_BOLD;
    public static final FontWeightHolder TITLE = SEMI_BOLD;
    public static final FontWeightHolder HEADING = BOLD;
    public static final FontWeightHolder DISPLAY = BOLD;
    /** Read in the font-weight slot where a per-item setting overrides the global one: bold. */
    public static final FontWeightHolder UNDERLINE = BOLD;
    /** Read in the font-weight slot for the small struck-out label: light. */
    public static final FontWeightHolder LINE_THROUGH = new FontWeightHolder(FontWeight.Companion.getLight());

    private FontWeightHolder(FontWeight weight) {
        super(weight);
    }
}
