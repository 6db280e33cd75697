/*
 * Converts packed colors from one matrix-based color space to another. The constructor computes a
 * single 3x3 matrix once: source RGB to XYZ, adapted through D50 with the Bradford matrix when the
 * two white points differ, then XYZ to destination RGB. convert reuses that matrix for every
 * color. It decodes with the source EOTF before the multiply and encodes with the destination OETF
 * after it, and alpha passes through unchanged.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ChromaticAdaptationTransform extends ColorTransform {
    public final ColorMatrixSpace source;
    public final ColorMatrixSpace destination;
    public final float[] transform;

    public ChromaticAdaptationTransform(ColorMatrixSpace source, ColorMatrixSpace destination, int intent) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        WhitePoint destinationWhitePoint = destination.whitePoint;
        WhitePoint sourceWhitePoint = source.whitePoint;
        // With matching white points no adaptation is needed, so the result is just the
        // destination inverse times the source transform.
        boolean sameWhitePoint = ColorMath.sameWhitePoint(sourceWhitePoint, destinationWhitePoint);
        float[] sourceTransform = source.transform;
        float[] inverseTransform = destination.inverseTransform;
        float[] matrix;
        if (sameWhitePoint) {
            matrix = ColorMath.multiply3x3(inverseTransform, sourceTransform);
        } else {
            float[] whitePointXYZ = sourceWhitePoint.toXyz();
            WhitePoint destinationWhitePoint2 = destination.whitePoint;
            float[] whitePointXYZ2 = destinationWhitePoint2.toXyz();
            WhitePoint illuminantD50 = GraphicsConstants.d50;
            boolean sourceIsD50 = ColorMath.sameWhitePoint(sourceWhitePoint, illuminantD50);
            float[] d50Xyz = GraphicsConstants.d50Xyz;
            float[] bradford = Adaptation.bradford.matrix;
            if (!sourceIsD50) {
                // Each branch hands chromaticAdaptation a fresh three-element copy of d50Xyz
                // rather than the shared array itself.
                float[] d50Copy = Arrays.copyOf(d50Xyz, 3);
                Intrinsics.checkNotNullExpressionValue(d50Copy, "copyOf(this, size)");
                sourceTransform = ColorMath.multiply3x3(ColorMath.chromaticAdaptation(bradford, whitePointXYZ, d50Copy), sourceTransform);
            }
            if (!ColorMath.sameWhitePoint(destinationWhitePoint2, illuminantD50)) {
                float[] d50Copy2 = Arrays.copyOf(d50Xyz, 3);
                Intrinsics.checkNotNullExpressionValue(d50Copy2, "copyOf(this, size)");
                // The destination side is adapted to D50 first and only then inverted, so the
                // final inverse maps D50-relative XYZ back to destination RGB.
                inverseTransform = ColorMath.inverse3x3(ColorMath.multiply3x3(ColorMath.chromaticAdaptation(bradford, whitePointXYZ2, d50Copy2), destination.transform));
            }
            // Intent 3 also scales by the ratio of the two white points.
            matrix = ColorMath.multiply3x3(inverseTransform, intent == 3 ? ColorMath.multiplyDiagonal(new float[]{whitePointXYZ[0] / whitePointXYZ2[0], whitePointXYZ[1] / whitePointXYZ2[1], whitePointXYZ[2] / whitePointXYZ2[2]}, sourceTransform) : sourceTransform);
        }
        this.transform = matrix;
    }

    @Override
    public final long convert(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        TransferFunction eotf = this.source.eotf;
        float r = (float) eotf.apply(red);
        float g = (float) eotf.apply(green);
        float b = (float) eotf.apply(blue);

        float[] matrix = this.transform;
        // The matrix is read column-major, element col*3+row: r scales indices 0 to 2, g 3 to 5
        // and b 6 to 8, so the first output is m0*r + m3*g + m6*b.
        float x = (matrix[0] * r) + (matrix[3] * g) + (matrix[6] * b);
        float y = (matrix[1] * r) + (matrix[4] * g) + (matrix[7] * b);
        float z = (matrix[2] * r) + (matrix[5] * g) + (matrix[8] * b);

        ColorMatrixSpace colorSpace= this.destination;
        float encodedX = (float) colorSpace.oetf.apply(x);
        TransferFunction oetf = colorSpace.oetf;

        // Only the three matrix outputs go through the destination OETF; alpha is packed exactly
        // as it was read from the input.
        return ColorPacking.pack(encodedX, (float) oetf.apply(y), (float) oetf.apply(z), alpha, colorSpace);
    }
}
