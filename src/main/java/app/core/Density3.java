package app.core;

import androidx.compose.ui.unit.Density;

/** androidx.compose.ui.unit.Density under a renamed name, with its Dp/px conversions callable from Java. */
public interface Density3 extends Density {
    /** Dp to pixels: dp * density. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Dp to whole pixels, rounded (Density.roundToPx). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Pixels to Dp: px / density. */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** toDp(Int) under the name a forwarding copy calls. */
    default float toDpInt(int px) {
        return toDp(px);
    }

    /** Pixels (Float) to Dp: px / density (Density.toDp(Float)). */
    default float toSpDp(float px) {
        return px / getDensity();
    }

    /** DpSize to Size (Density.toSize): each side toPx; the unspecified size stays unspecified. */
    default long roundToPxSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        return packFloats(toPx(Float.intBitsToFloat((int) (dpSize >>> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** Size to DpSize (Density.toDpSize): each side px / density; the unspecified size stays unspecified. */
    default long toDpSizeFromLong(long size) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        return packFloats(toSpDp(Float.intBitsToFloat((int) (size >>> 32))), toSpDp(Float.intBitsToFloat((int) size)));
    }

    /** TextUnit (sp) to Dp (FontScaling.toDp), through the non-linear font scale curve when it is active. */
    default float toDpFromSize(long textUnit) {
        if ((textUnit & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float value = Float.intBitsToFloat((int) textUnit);
        float fontScale = getFontScale();
        androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory factory = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE;
        androidx.compose.ui.unit.fontscaling.FontScaleConverter converter = factory.isNonLinearFontScalingActive(fontScale) ? factory.forScale(fontScale) : null;
        return converter == null ? value * fontScale : converter.convertSpToDp(value);
    }

    /** TextUnit (sp) to pixels (Density.toPx(TextUnit)): toDp, then toPx. */
    default float toSp(long textUnit) {
        return toPx(toDpFromSize(textUnit));
    }

    /** Dp to TextUnit in sp (FontScaling.toSp), through the non-linear font scale curve when it is active. */
    default long toDpSize(float dp) {
        float fontScale = getFontScale();
        androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory factory = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE;
        androidx.compose.ui.unit.fontscaling.FontScaleConverter converter = factory.isNonLinearFontScalingActive(fontScale) ? factory.forScale(fontScale) : null;
        float sp = converter == null ? dp / fontScale : converter.convertDpToSp(dp);
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }

    /** Pixels (Float) to TextUnit in sp (Density.toSp(Float)): toDp, then toSp. */
    default long toSpSize(float px) {
        return toDpSize(toSpDp(px));
    }

    private static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
