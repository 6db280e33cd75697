/*
 * Converts between platform bitmap color spaces and Compose color spaces when reading or creating
 * bitmaps.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapUtils {
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace colorSpaceOf(Bitmap bitmap) {
        androidx.compose.ui.graphics.colorspace.ColorSpace converted;
        ColorSpace colorSpace = bitmap.getColorSpace();
        // Falls back to SRGB both when the bitmap reports no color space and when
        // ColorSpaces.fromColorSpace gives null.
        return (colorSpace == null || (converted = ColorSpaces.fromColorSpace(colorSpace)) == null) ? ColorSpaceDefaults.SRGB : converted;
    }

    public static final Bitmap createBitmapWithSpace(int width, int height, int config, boolean hasAlpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        // The integer config goes through RuntimeHelpers.toBitmapConfig and the Compose color
        // space back through ColorSpaces.toColorSpace.
        return Bitmap.createBitmap(null, width, height, RuntimeHelpers.toBitmapConfig(config), hasAlpha, ColorSpaces.toColorSpace(colorSpace));
    }
}
