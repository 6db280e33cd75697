/*
 * Immutable path segment holding three coordinate pairs, (x1,y1), (x2,y2) and (x3,y3). The
 * constructor takes them in that interleaved order even though the fields are declared x-first.
 * Equality, hashing and the string form are all built from these six floats.
 */
package app.core;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Every instance passes the same fixed arguments 2, true and false to PathSegment; the
        // coordinates play no part in them.
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f distinct,
        // which matches how Float.hashCode treats them, so curves that are equal also hash alike.
        if (Float.compare(this.x1, curveTo.x1) != 0 || Float.compare(this.y1, curveTo.y1) != 0 || Float.compare(this.x2, curveTo.x2) != 0 || Float.compare(this.y2, curveTo.y2) != 0 || Float.compare(this.x3, curveTo.x3) != 0 || Float.compare(this.y3, curveTo.y3) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the coordinates in constructor order: it starts from x1's hash times 31, folds in
        // y1 through y3 with factor 31, and ends by adding y3's hash without a further multiply.
        int result = Float.hashCode(this.x1) * 31;
        result = JsonUtils.hashFloat(this.y1, result, 31);
        result = JsonUtils.hashFloat(this.x2, result, 31);
        result = JsonUtils.hashFloat(this.y2, result, 31);
        result = JsonUtils.hashFloat(this.x3, result, 31);
        return Float.hashCode(this.y3) + result;
    }

    public final String toString() {
        return "CurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ')';
    }
}
