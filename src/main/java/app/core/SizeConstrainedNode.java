/*
 * Layout modifier node that turns optional min and max sizes into pixel constraints and applies
 * them to its single child. A size field for which StringUtils.isNaN returns true counts as unset.
 * Measurement either intersects the incoming constraints with these bounds or lets each unset
 * bound pass through from the incoming constraints. The child is then placed at its own measured
 * size. Intrinsic queries return the fixed size when min equals max and otherwise clamp the
 * child's intrinsic value.
 */
package app.core;

public final class SizeConstrainedNode extends BaseViewModel implements MeasuringNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean matchConstraints;

    /**
     * Converts the four size fields to pixels through the receiver's density. An unset max becomes
     * Integer.MAX_VALUE and an unset min becomes 0. Negative results are raised to 0.
     */
    public final long constraintsFor(PixelDensity receiver) {
        int maxW, maxH, minW, minH;
        if (!StringUtils.isNaN(this.maxWidth, Float.NaN)) {
            maxW = receiver.roundToPx(this.maxWidth);
            if (maxW < 0) {
                maxW = 0;
            }
        } else {
            maxW = Integer.MAX_VALUE;
        }
        if (!StringUtils.isNaN(this.maxHeight, Float.NaN)) {
            maxH = receiver.roundToPx(this.maxHeight);
            if (maxH < 0) {
                maxH = 0;
            }
        } else {
            maxH = Integer.MAX_VALUE;
        }
        // Maxima are computed first because each minimum is lowered to its maximum. For example,
        // minWidth rounding to 300 px against maxWidth rounding to 200 px gives minW 200.
        if (!StringUtils.isNaN(this.minWidth, Float.NaN)) {
            minW = receiver.roundToPx(this.minWidth);
            if (minW > maxW) {
                minW = maxW;
            }
            if (minW < 0) {
                minW = 0;
            }
            // A minimum left equal to Integer.MAX_VALUE, such as one clamped to an unbounded
            // maximum, is reset to 0.
            if (minW == Integer.MAX_VALUE) {
                minW = 0;
            }
        } else {
            minW = 0;
        }
        if (!StringUtils.isNaN(this.minHeight, Float.NaN)) {
            minH = receiver.roundToPx(this.minHeight);
            if (minH > maxH) {
                minH = maxH;
            }
            if (minH < 0) {
                minH = 0;
            }
            if (minH == Integer.MAX_VALUE) {
                minH = 0;
            }
        } else {
            minH = 0;
        }
        return CoreUtils.createConstraints(minW, maxW, minH, maxH);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope receiver, final MeasurableChild measurable, final int height) {
        final long constraintsFor = this.constraintsFor(receiver);
        // When min and max width coincide, that width is returned without querying the child.
        if (ConstraintValues.hasFixedWidth(constraintsFor)) {
            return ConstraintValues.getMaxWidth(constraintsFor);
        }
        return CoreUtils.constrainWidth(measurable.minIntrinsicWidth(height), constraintsFor);
    }

    @Override
    public final MeasureOutcome measure(final Density2 density2, final MeasurableChild measurable, final long constraints) {
        final long constraintsFor = this.constraintsFor(density2);
        long childConstraints;
        // With matchConstraints, the incoming constraints are constrained by this node's bounds
        // instead of being rebuilt bound by bound.
        if (this.matchConstraints) {
            childConstraints = CoreUtils.constrain(constraints, constraintsFor);
        } else {
            int minW = 0;
            minWidthResolved:
            {
                int value;
                if (!StringUtils.isNaN(this.minWidth, Float.NaN)) {
                    value = ConstraintValues.getMinWidth(constraintsFor);
                } else {
                    // An unset minimum takes the incoming minimum but never exceeds this node's
                    // own maximum. For example, incoming min width 50 with maxWidth resolving to
                    // 40 px gives minW 40.
                    value = ConstraintValues.getMinWidth(constraints);
                    final int bound = ConstraintValues.getMaxWidth(constraintsFor);
                    if ((minW = value) <= bound) {
                        break minWidthResolved;
                    }
                    value = bound;
                }
                minW = value;
            }
            int maxW = 0;
            maxWidthResolved:
            {
                int value;
                if (!StringUtils.isNaN(this.maxWidth, Float.NaN)) {
                    value = ConstraintValues.getMaxWidth(constraintsFor);
                } else {
                    // An unset maximum takes the incoming maximum but is never below this node's
                    // own minimum.
                    value = ConstraintValues.getMaxWidth(constraints);
                    final int bound = ConstraintValues.getMinWidth(constraintsFor);
                    if ((maxW = value) >= bound) {
                        break maxWidthResolved;
                    }
                    value = bound;
                }
                maxW = value;
            }
            int minH = 0;
            minHeightResolved:
            {
                int value;
                if (!StringUtils.isNaN(this.minHeight, Float.NaN)) {
                    value = ConstraintValues.getMinHeight(constraintsFor);
                } else {
                    value = ConstraintValues.getMinHeight(constraints);
                    final int bound = ConstraintValues.getMaxHeight(constraintsFor);
                    if ((minH = value) <= bound) {
                        break minHeightResolved;
                    }
                    value = bound;
                }
                minH = value;
            }
            int maxH = 0;
            maxHeightResolved:
            {
                int value;
                if (!StringUtils.isNaN(this.maxHeight, Float.NaN)) {
                    value = ConstraintValues.getMaxHeight(constraintsFor);
                } else {
                    value = ConstraintValues.getMaxHeight(constraints);
                    final int bound = ConstraintValues.getMinHeight(constraintsFor);
                    if ((maxH = value) >= bound) {
                        break maxHeightResolved;
                    }
                    value = bound;
                }
                maxH = value;
            }
            childConstraints = CoreUtils.createConstraints(minW, maxW, minH, maxH);
        }
        final PlacedChild placed = measurable.measure(childConstraints);
        // The node reports exactly the child's measured width and height as its own size.
        return density2.layout(placed.width, placed.height, EmptyLines.INSTANCE, new PlaceAction(placed, 8));
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicScope receiver, final MeasurableChild measurable, final int width) {
        final long constraintsFor = this.constraintsFor(receiver);
        if (ConstraintValues.hasFixedHeight(constraintsFor)) {
            return ConstraintValues.getMaxHeight(constraintsFor);
        }
        return CoreUtils.constrainHeight(measurable.minIntrinsicHeight(width), constraintsFor);
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope receiver, final MeasurableChild measurable, final int width) {
        final long constraintsFor = this.constraintsFor(receiver);
        if (ConstraintValues.hasFixedHeight(constraintsFor)) {
            return ConstraintValues.getMaxHeight(constraintsFor);
        }
        return CoreUtils.constrainHeight(measurable.maxIntrinsicHeight(width), constraintsFor);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope receiver, final MeasurableChild measurable, final int height) {
        final long constraintsFor = this.constraintsFor(receiver);
        if (ConstraintValues.hasFixedWidth(constraintsFor)) {
            return ConstraintValues.getMaxWidth(constraintsFor);
        }
        return CoreUtils.constrainWidth(measurable.maxIntrinsicWidth(height), constraintsFor);
    }
}
