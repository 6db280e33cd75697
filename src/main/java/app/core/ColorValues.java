package app.core;

/** androidx.compose.ui.graphics.Color (packed long) helpers under the name ColorValues: Color.Black and copy(alpha). */
public final class ColorValues {
    /** The backdrop's base colour: Color.Black. */
    public static final long BASE = Color4.BLACK;
    public static final long black = Color4.BLACK;

    private ColorValues() {
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return Color4.withAlpha(alpha, color);
    }
}
