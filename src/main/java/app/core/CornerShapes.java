/*
 * Builds a rounded CornerShape whose four corners all have the same fixed size.
 */
package app.core;

/** RoundedCornerShape(size.dp) under the names CornerShapes.rounded / of. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(int size) {
        // One FixedCornerSize object fills all four corner slots.
        FixedCornerSize corner = new FixedCornerSize(size);
        return new CornerSizes(corner, corner, corner, corner);
    }

    public static CornerShape of(int size) {
        return rounded(size);
    }
}
