package app.core;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

/** androidx.compose.ui.graphics.colorspace.ColorSpaces under a renamed name: the sRGB space and its RGB-to-XYZ matrix. */
public final class ColorSpaceDefaults {
    public static final Rgb SRGB = ColorSpaces.INSTANCE.getSrgb();
    public static final float[] XYZ_MATRIX = SRGB.getTransform$ui_graphics_release();

    private ColorSpaceDefaults() {
    }
}
