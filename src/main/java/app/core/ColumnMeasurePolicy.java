/*
 * Measures a vertical stack whose children may carry a weight, the value
 * WidgetHelpers.getStateValue reads from each child. Zero means fixed size, a positive value means
 * a share of leftover height, and a negative value is left out of the intrinsic sums. measure
 * passes the constraint bounds and the arrangement spacing in pixels to
 * RadioComposeKt.measureWeightedChildren. The four intrinsic methods combine child intrinsics
 * without measuring, and layout hands positioned placeables to the density scope with no alignment
 * lines.
 */
package app.core;

import java.util.List;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy, MeasurePolicy {
    public final VerticalArrangementSpec verticalArrangement;
    public final Arrangement horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangementSpec verticalArrangementSpec, Arrangement arrangement) {
        this.verticalArrangement = verticalArrangementSpec;
        this.horizontalAlignment = arrangement;
    }

    @Override
    public final int getWidth2(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i2;
        int roundToPx = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        for (int i5 = 0; i5 < size; i5++) {
            Measurable measurable = (Measurable) list.get(i5);
            float stateValue = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable));
            int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
            if (stateValue == 0.0f) {
                i4 += minIntrinsicHeight;
            } else if (stateValue > 0.0f) {
                f += stateValue;
                i3 = Math.max(i3, Math.round(((float) minIntrinsicHeight) / stateValue));
            }
        }
        int round = i4 + Math.round(((float) i3) * f);
        int size2 = list.size() - 1;
        i2 = size2 * roundToPx;
        return round + i2;
    }

    @Override
    public final MeasureResult measure(Density2 density2, List list, long j) {
        return RadioComposeKt.measureWeightedChildren(this, Constraints.minWidth(j), Constraints.maxWidth(j), Constraints.minHeight(j), Constraints.maxHeight(j), density2.roundToPx(this.verticalArrangement.getSpacing()), density2, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int getHeight2(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i2;
        int roundToPx = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        for (int i5 = 0; i5 < size; i5++) {
            Measurable measurable = (Measurable) list.get(i5);
            float stateValue = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable));
            int maxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
            if (stateValue == 0.0f) {
                i4 += maxIntrinsicHeight;
            } else if (stateValue > 0.0f) {
                f += stateValue;
                i3 = Math.max(i3, Math.round(((float) maxIntrinsicHeight) / stateValue));
            }
        }
        int round = i4 + Math.round(((float) i3) * f);
        int size2 = list.size() - 1;
        i2 = size2 * roundToPx;
        return round + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        if (!Intrinsics.areEqual((Object) this.verticalArrangement, (Object) columnMeasurePolicy.verticalArrangement)) {
            return false;
        }
        return this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final MeasureResult layout(Placeable[] placeableArr, Density2 density2, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // Wraps the placeables, this policy, i2, the density and iArr in a ColumnLayoutBlock, then
        // calls density2.layout with i2 and i as the two sizes and an empty alignment-line map.
        ColumnLayoutBlock columnLayoutBlock = new ColumnLayoutBlock(placeableArr, this, i2, density2, iArr);
        return density2.layout(i2, i, EmptyMaps.EMPTY, columnLayoutBlock);
    }

    @Override
    public final void arrange(int i, Density2 density2, int[] iArr, int[] iArr2) {
        this.verticalArrangement.arrange(i, density2, iArr, iArr2);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i2;
        int roundToPx = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * roundToPx, i);
        int size = list.size();
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable measurable = (Measurable) list.get(i4);
            float stateValue = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable));
            if (stateValue == 0.0f) {
                int i5 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min1 = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), i5);
                min += min1;
                i3 = Math.max(i3, measurable.minIntrinsicWidth(min1));
            } else if (stateValue > 0.0f) {
                f += stateValue;
            }
        }
        // A total weight of zero gives a share of 0, and the second loop then queries no child.
        if (f == 0.0f) {
            i2 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Math.round(((float) Math.max(i - min, 0)) / f);
        }
        int size2 = list.size();
        for (int i6 = 0; i6 < size2; i6++) {
            Measurable measurable2 = (Measurable) list.get(i6);
            float stateValue2 = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable2));
            if (stateValue2 > 0.0f) {
                i3 = Math.max(i3, measurable2.minIntrinsicWidth(i2 != Integer.MAX_VALUE ? Math.round(((float) i2) * stateValue2) : Integer.MAX_VALUE));
            }
        }
        return i3;
    }

    @Override
    public final int hashCode() {
        // The hash combines the vertical arrangement's hash with only the spacing of
        // horizontalAlignment.
        return Float.hashCode(this.horizontalAlignment.spacing) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i2;
        int roundToPx = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * roundToPx, i);
        int size = list.size();
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable measurable = (Measurable) list.get(i4);
            float stateValue = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable));
            if (stateValue == 0.0f) {
                int i5 = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min1 = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), i5);
                min += min1;
                i3 = Math.max(i3, measurable.maxIntrinsicWidth(min1));
            } else if (stateValue > 0.0f) {
                f += stateValue;
            }
        }
        if (f == 0.0f) {
            i2 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Math.round(((float) Math.max(i - min, 0)) / f);
        }
        int size2 = list.size();
        for (int i6 = 0; i6 < size2; i6++) {
            Measurable measurable2 = (Measurable) list.get(i6);
            float stateValue2 = WidgetHelpers.getStateValue(WidgetHelpers.findStateHolder(measurable2));
            if (stateValue2 > 0.0f) {
                i3 = Math.max(i3, measurable2.maxIntrinsicWidth(i2 != Integer.MAX_VALUE ? Math.round(((float) i2) * stateValue2) : Integer.MAX_VALUE));
            }
        }
        return i3;
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        // Constraint packing is delegated to ColumnPolicyFactory with all four arguments
        // unchanged.
        return ColumnPolicyFactory.create(i, i2, i3, z);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
