/*
 * Holds an immutable curve segment given by two relative control offsets, passing 2, true and
 * false to CurveSegment. Equality, hashing and the text form all use the four offsets, so segments
 * with the same offsets act alike as map keys.
 */
package app.core;

public final class RelativeCurveTo2 extends CurveSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo2(float dx1, float dy1, float dx2, float dy2) {
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo2)) {
            return false;
        }
        RelativeCurveTo2 relativeCurveTo2 = (RelativeCurveTo2) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
        // matching Float.hashCode below so equal segments hash alike.
        if (Float.compare(this.dx1, relativeCurveTo2.dx1) != 0 || Float.compare(this.dy1, relativeCurveTo2.dy1) != 0 || Float.compare(this.dx2, relativeCurveTo2.dx2) != 0 || Float.compare(this.dy2, relativeCurveTo2.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each offset hash is folded in with a factor of 31 in field order, so swapping dx1 and
        // dy1 usually changes the hash.
        return (((((Float.hashCode(this.dx1) * 31) + Float.hashCode(this.dy1)) * 31) + Float.hashCode(this.dx2)) * 31) + Float.hashCode(this.dy2);
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ')';
    }
}
