package app.core;

import androidx.compose.ui.graphics.ColorKt;

/** Color(argb: Long) under the name ColorUtil.fromArgb: the packed colour of a 0xAARRGGBB value. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
