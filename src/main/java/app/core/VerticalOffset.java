/*
 * Path segment for a relative vertical move by dy. Equality and hashing use only dy, through
 * Float.compare and Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.core;

public final class VerticalOffset extends PathSegment {
    public final float dy;

    public VerticalOffset(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalOffset)) {
            return false;
        }
        return Float.compare(this.dy, ((VerticalOffset) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        // Renders as "RelativeVerticalTo(dy=" plus the value and a closing ')'.
        return DrawUtils.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
