/*
 * Adds rectangles and rounded rectangles to the Android Path held by a PathShapeHolder, which
 * every PathShape passed in must be. Both methods reuse the holder's lazily created RectF, and
 * addRoundRect also reuses a lazily created eight-float radii array; these objects are overwritten
 * on each call. The path direction comes from JsonUtils.ordinalOf(1): 0 selects counter-clockwise,
 * 1 clockwise, and any other value throws BadScopeException.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShape {
    static void addRect(PathShape pathShape, FloatRect floatRect) {
        // A PathShape of any other class fails here with a ClassCastException.
        PathShapeHolder pathShapeHolder = (PathShapeHolder) pathShape;
        float left = floatRect.left;
        // A NaN in any edge falls through to the IllegalStateException at the end. For example, a
        // rect with top = NaN is rejected before the holder's RectF is created or touched.
        if (!Float.isNaN(left)) {
            float top = floatRect.top;
            if (!Float.isNaN(top)) {
                float right = floatRect.right;
                if (!Float.isNaN(right)) {
                    float bottom = floatRect.bottom;
                    if (!Float.isNaN(bottom)) {
                        if (pathShapeHolder.rect == null) pathShapeHolder.rect = new RectF();
                        RectF rectF = pathShapeHolder.rect;
                        Intrinsics.checkNotNull(rectF);
                        rectF.set(left, top, right, bottom);
                        RectF rectF2 = pathShapeHolder.rect;
                        Intrinsics.checkNotNull(rectF2);
                        // Same mapping as in addRoundRect; a result other than 0 or 1 throws
                        // before anything is added to the path.
                        int directionIndex = JsonUtils.ordinalOf(1);
                        Path.Direction direction;
                        if (directionIndex != 0) {
                            if (directionIndex != 1) {
                                throw new BadScopeException(0);
                            }
                            direction = Path.Direction.CW;
                        } else {
                            direction = Path.Direction.CCW;
                        }
                        pathShapeHolder.path.addRect(rectF2, direction);
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException(
                "Invalid rectangle, make sure no value is NaN");
    }

    static void addRoundRect(PathShape pathShape, RoundRectBounds roundRectBounds) {
        PathShapeHolder pathShapeHolder = (PathShapeHolder) pathShape;
        if (pathShapeHolder.rect == null) pathShapeHolder.rect = new RectF();
        RectF rectF = pathShapeHolder.rect;
        Intrinsics.checkNotNull(rectF);
        float bottom = roundRectBounds.bottom;
        float top = roundRectBounds.top;
        // Bounds are taken as given; only addRect rejects NaN edges.
        rectF.set(roundRectBounds.left,
                top,
                roundRectBounds.right,
                bottom);
        // Android reads eight values: an x and y radius for each corner, ordered top-left,
        // top-right, bottom-right, bottom-left. The array is allocated once per holder and
        // refilled on each call.
        if (pathShapeHolder.radii == null) pathShapeHolder.radii = new float[8];
        float[] radii = pathShapeHolder.radii;
        Intrinsics.checkNotNull(radii);
        long topLeft = roundRectBounds.topLeftRadius;
        radii[0] = CornerRadius.getX(topLeft);
        radii[1] = CornerRadius.getY(topLeft);
        long topRight = roundRectBounds.topRightRadius;
        radii[2] = CornerRadius.getX(topRight);
        radii[3] = CornerRadius.getY(topRight);
        long bottomRight = roundRectBounds.bottomRightRadius;
        radii[4] = CornerRadius.getX(bottomRight);
        radii[5] = CornerRadius.getY(bottomRight);
        long bottomLeft = roundRectBounds.bottomLeftRadius;
        radii[6] = CornerRadius.getX(bottomLeft);
        radii[7] = CornerRadius.getY(bottomLeft);
        RectF rectF2 = pathShapeHolder.rect;
        Intrinsics.checkNotNull(rectF2);
        float[] radii2 = pathShapeHolder.radii;
        Intrinsics.checkNotNull(radii2);
        int directionIndex = JsonUtils.ordinalOf(1);
        Path.Direction direction;
        if (directionIndex != 0) {
            if (directionIndex != 1) {
                throw new BadScopeException(0);
            }
            direction = Path.Direction.CW;
        } else {
            direction = Path.Direction.CCW;
        }
        pathShapeHolder.path.addRoundRect(rectF2, radii2, direction);
    }
}
