package app.core;

/** androidx.compose.ui.graphics.Color's constants and copy(alpha) on the packed long, under the name Color. */
public final class Color {
    public static final long Black = Color4.BLACK;
    public static final long White = Color4.WHITE;

    private Color() {
    }

    /** color.copy(alpha = alpha). */
    public static long copyWithAlpha(float alpha, long color) {
        return Color4.withAlpha(alpha, color);
    }
}
