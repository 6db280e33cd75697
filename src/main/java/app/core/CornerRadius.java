package app.core;

/** androidx.compose.ui.geometry.CornerRadius (a value class packed in a long) under a renamed name: its x and y radii. */
public final class CornerRadius {
    private CornerRadius() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
