/*
 * Factory for four-corner size sets: one fixed size for every corner, four separate fixed sizes,
 * or a shared circular set. The circular set is created once in the static initializer, so
 * getCircular and circle return that same instance.
 */
package app.core;

import app.core.EO;

public abstract class RoundedCornerDefaults {
    public static final CornerSizes Circular;

    static {
        EO percentCornerSize = new EO(50);
        // One EO instance is shared by all four corners, and the resulting set is shared by every
        // caller.
        Circular = new CornerSizes(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final CornerSizes allCorners(float f) {
        // A single FixedCornerSize is reused for all four corners.
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        return new CornerSizes(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }

    public static final CornerSizes cornerSizes(float f, float f2, float f3, float f4) {
        // Arguments map to CornerSizes in the same order they are given.
        return new CornerSizes(new FixedCornerSize(f), new FixedCornerSize(f2), new FixedCornerSize(f3), new FixedCornerSize(f4));
    }

    public static final CornerSizes getCircular() {
        return Circular;
    }

    /** RoundedCornerShape(size): all four corners the same fixed size. */
    public static CornerSizes rounded(float size) {
        // Gives the same result as allCorners; each call builds a new set.
        return allCorners(size);
    }

    /** CircleShape: 50% corners. */
    public static CornerSizes circle() {
        return Circular;
    }
}
