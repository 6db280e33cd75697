/*
 * Value object for a move-to path segment holding one point. Its equality, hashing and text form
 * are all based on both coordinates.
 */
package app.core;

public final class MoveToSegment extends CurveSegment {
    public final float x;
    public final float y;

    public MoveToSegment(float f, float f2) {
        super(3, false, false);
        this.x = f;
        this.y = f2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.x, moveToSegment.x) == 0 && Float.compare(this.y, moveToSegment.y) == 0;
    }

    @Override
    public int hashCode() {
        // Combined as 31 times the x hash plus the y hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return DrawUtils.appendCoordinate(sb, this.y, ')');
    }
}
