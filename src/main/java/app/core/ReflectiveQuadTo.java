/*
 * A path segment holding one end point, with value equality over its two coordinates.
 */
package app.core;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1, false, true);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveQuadTo)) return false;
        ReflectiveQuadTo that = (ReflectiveQuadTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, which stays
        // consistent with hashCode.
        return Float.compare(this.x, that.x) == 0
                && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hash of x plus the hash of y.
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(x);
        sb.append(", y=");
        return DrawUtils.appendWithSuffix(sb, y, ')');
    }
}
