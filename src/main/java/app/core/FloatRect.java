/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Geometry methods
 * return new instances and never change this one. width and height are plain edge differences and
 * can be negative. Equality compares all four edges with Float.compare.
 */
package app.core;

public final class FloatRect {

    public static final FloatRect EMPTY;

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left    = left;
        this.top     = top;
        this.right   = right;
        this.bottom  = bottom;
    }

    public final long center() {
        // Example: (0, 0, 10, 4) has width 10 and height 4, so the packed center is (5, 2).
        return MiscUtils.packFloatPair(this.width() / 2.0f + this.left, this.height() / 2.0f + this.top);
    }

    public final float height() {
        return this.bottom - this.top;
    }

    /**
     * With no overlap the result has crossed edges and isEmpty reports true: (0,0,1,1) with
     * (2,2,3,3) gives (2,2,1,1).
     */
    public final FloatRect intersect(FloatRect other) {
        return new FloatRect(
            Math.max(this.left,  other.left),
            Math.max(this.top, other.top),
            Math.min(this.right, other.right),
            Math.min(this.bottom, other.bottom)
        );
    }

    public final boolean isEmpty() {
        // Zero-area rectangles count as empty, so EMPTY itself is empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final boolean overlaps(FloatRect other) {
        // Edges that only touch do not overlap: for (0,0,1,1) and (1,0,2,1) the test fails because
        // right equals other.left.
        return !(this.right <= other.left) &&
               !(other.right <= this.left) &&
               !(this.bottom <= other.top) &&
               !(other.bottom <= this.top);
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(
            this.left + dx,
            this.top + dy,
            this.right + dx,
            this.bottom + dy
            );
    }

    public final FloatRect translateByOffset(long offset) {
        return new FloatRect(
            this.left + PackedOffset.getX(offset),
            this.top + PackedOffset.getY(offset),
            this.right + PackedOffset.getX(offset),
            this.bottom + PackedOffset.getY(offset)
            );
    }

    public final float width() {
        return this.right - this.left;
    }

    static {
        EMPTY = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FloatRect)) {
                return false;
            }
            FloatRect rect = (FloatRect) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            }
            if (Float.compare(this.top, rect.top) != 0) {
                return false;
            }
            if (Float.compare(this.right, rect.right) != 0) {
                return false;
            }
            return Float.compare(this.bottom, rect.bottom) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all four edges in, starting from left, so rectangles that are equal under equals
        // hash alike.
        return Float.hashCode(this.bottom) + DrawUtils.hashWith(this.right, DrawUtils.hashWith(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + ComposeHelper.formatFloat(this.left) + ", " + ComposeHelper.formatFloat(this.top) + ", " + ComposeHelper.formatFloat(this.right) + ", " + ComposeHelper.formatFloat(this.bottom) + ")";
    }
}
