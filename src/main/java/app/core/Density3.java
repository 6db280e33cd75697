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
}
