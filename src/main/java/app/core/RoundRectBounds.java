/*
 * Stores a rounded rectangle's edges and four packed corner radii exactly as given, with no
 * reordering or checks, and derives its size from the edges.
 */
package app.core;

/**
 * androidx.compose.ui.geometry.RoundRect under a renamed name: the bounds and the four corner radii (packed
 * CornerRadius longs).
 */
public final class RoundRectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRectBounds(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public float width() {
        // Signed: left 10 and right 50 give 40, but swapped edges give a negative width.
        return right - left;
    }

    public float height() {
        // Same rule vertically: bottom minus top.
        return bottom - top;
    }
}
