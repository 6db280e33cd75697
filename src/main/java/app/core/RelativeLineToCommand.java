/*
 * Immutable path segment holding a relative line offset, dx and dy. Equality compares both floats
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode combines the same two
 * fields, so it stays consistent with equals. toString renders "RelativeLineTo(dx=…, dy=…)".
 */
package app.core;

public final class RelativeLineToCommand extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToCommand(float f, float f2) {
        super(3, false, false);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineToCommand)) {
            return false;
        }
        RelativeLineToCommand relativeLineToCommand = (RelativeLineToCommand) obj;
        return Float.compare(this.dx, relativeLineToCommand.dx) == 0 && Float.compare(this.dy, relativeLineToCommand.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of dx, plus the hash of dy, which is the usual two-field
        // mix.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return JsonUtils.finishWithFloat(sb, this.dy, ')');
    }
}
