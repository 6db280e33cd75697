/*
 * Box-style measure policy: it measures every child with the same constraints, sizes the layout to
 * the largest child but never below the incoming maximum constraints, and hands the measured
 * placeables to a placement block. One child takes a path without an array; two or more are
 * collected into an array and running maxima. equals and hashCode depend only on the alignment and
 * the propagateMinConstraints flag.
 */
package app.core;

import java.util.List;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final ViewportSource measure(Density2 density2, List list, long j) {
        // With no children the layout takes the maximum width and height of the constraints and
        // places nothing.
        boolean empty = list.isEmpty();
        IntrinsicsType alignmentLines = IntrinsicsType.MIN;
        if (empty) {
            return density2.layout(ConstraintsUtil.maxWidth(j), ConstraintsUtil.maxHeight(j), alignmentLines, PlacementLambdas.EMPTY);
        }
        long childConstraints;
        // When propagateMinConstraints is false, children get the incoming constraints as adjusted
        // by ConstraintsUtil.loosen instead of the originals.
        if (this.propagateMinConstraints) {
            childConstraints = j;
        } else {
            childConstraints = ConstraintsUtil.loosen(j, 0, 0, 0, 0, 10);
        }
        int size = list.size();
        int i = 0;
        // A single child needs no array, so it is measured and placed directly.
        if (size == 1) {
            MeasurableChild measurable = (MeasurableChild) list.get(0);
            boolean isBoxChild = measurable.getParentData() instanceof BoxChildDataNode;
            MeasuredPlaceable placeable = measurable.measure(childConstraints);
            // The size is the larger of constraint maximum and child size; for a max width of 100
            // and a child of 120, the width is 120, and for a child of 80 it stays 100.
            int iMax = Math.max(ConstraintsUtil.maxWidth(j), placeable.width);
            int iMax2 = Math.max(ConstraintsUtil.maxHeight(j), placeable.height);
            return density2.layout(iMax, iMax2, alignmentLines, new PlacementBlock(placeable, measurable, density2, iMax, iMax2, this));
        }
        MeasuredPlaceable[] placeables = new MeasuredPlaceable[list.size()];
        // IntHolder objects keep the running maxima, and the same holders go to the placement
        // block, which therefore sees the final width and height.
        IntHolder maxWidth = new IntHolder();
        maxWidth.value = ConstraintsUtil.maxWidth(j);
        IntHolder maxHeight = new IntHolder();
        maxHeight.value = ConstraintsUtil.maxHeight(j);
        int size1 = list.size();
        // Each child is measured once, and its placeable is stored at the child's own index so
        // that placement can pair it with the list entry.
        for (; i < size1; i++) {
            MeasurableChild measurable2 = (MeasurableChild) list.get(i);
            boolean isBoxChild = measurable2.getParentData() instanceof BoxChildDataNode;
            MeasuredPlaceable placeable2 = measurable2.measure(childConstraints);
            placeables[i] = placeable2;
            maxWidth.value = Math.max(maxWidth.value, placeable2.width);
            maxHeight.value = Math.max(maxHeight.value, placeable2.height);
        }
        return density2.layout(maxWidth.value, maxHeight.value, alignmentLines, new PlaceableLayoutBlock(placeables, list, density2, maxWidth, maxHeight, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
        if (!this.alignment.equals(policy.alignment)) {
            return false;
        }
        return this.propagateMinConstraints == policy.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination of the two fields that equals compares.
        return (this.alignment.hashCode() * 31) + Boolean.hashCode(this.propagateMinConstraints);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
