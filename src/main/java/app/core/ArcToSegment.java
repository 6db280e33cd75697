/*
 * Immutable value for one elliptical-arc path command. It holds two radii, a rotation angle theta,
 * two flags choosing which candidate arc to draw, and an (arcStartX, arcStartY) point. The
 * constructor passes the fixed arguments 3, false, false to PathSegment. The rest of the type
 * gives value semantics over the seven fields, so two segments built from the same numbers are
 * equal, hash alike and print alike.
 */
package app.core;

public final class ArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    /**
     * Arguments map in order: f and f2 to the two radii, f3 to theta, z to isMoreThanHalf, z2 to
     * isPositiveArc, and f4 and f5 to the start point.
     */
    public ArcToSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3, false, false);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartX = f4;
        this.arcStartY = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) obj;
        // Floats are compared with Float.compare rather than ==, so two NaN values count as equal
        // while 0.0f and -0.0f do not; hashCode uses Float.hashCode and so agrees with this.
        if (Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arcToSegment.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arcToSegment.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arcToSegment.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, arcToSegment.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, arcToSegment.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, scaling each step by 31 and adding
        // arcStartY last.
        return Float.hashCode(this.arcStartY) + JsonUtils.hashFloat(this.arcStartX, Helpers.hashBool(Helpers.hashBool(JsonUtils.hashFloat(this.theta, JsonUtils.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return JsonUtils.finishWithFloat(sb, this.arcStartY, ')');
    }
}
