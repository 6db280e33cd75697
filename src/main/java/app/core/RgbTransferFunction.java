/*
 * Applies a ColorSpace.Rgb transfer function to one value: mode 0 uses the OETF and any other mode
 * the EOTF. A colorSpace that is not Rgb fails with ClassCastException on transform.
 */
package app.core;

import android.graphics.ColorSpace;

public final class RgbTransferFunction implements DoubleTransform {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int i) {
        this.mode = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transform(double d) {
        switch (this.mode) {
            case 0:
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
