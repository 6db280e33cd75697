package app.core;

import androidx.compose.ui.graphics.ColorKt;

/** Color(android.graphics.Color.parseColor(text)) with a fallback for text that is not a colour. */
public final class ColorParser {
    private ColorParser() {
    }

    public static long parseOr(long fallback, String text) {
        try {
            return ColorKt.Color(android.graphics.Color.parseColor(text));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
