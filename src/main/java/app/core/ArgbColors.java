package app.core;

import androidx.compose.ui.graphics.ColorKt;

/** Color(argb: Long) under the name ArgbColors.argb: the packed colour of a 0xAARRGGBB value. */
public final class ArgbColors {
    private ArgbColors() {
    }

    public static long argb(long argb) {
        return ColorKt.Color(argb);
    }
}
