/*
 * Measures an embedded Android view holder for a layout node by turning packed layout constraints
 * into Android measure specs. The measure method pushes the minimum size onto the first child,
 * measures the holder with specs built from its layout params, and reports the measured size with
 * a placement that pairs the holder with the node. The four intrinsic methods each leave one axis
 * unspecified (makeMeasureSpec(0, 0)), bound the other by the given size, and read back the free
 * dimension. Every measuring path needs the holder's layout params to be non-null and measures the
 * holder itself.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class AndroidViewMeasurePolicy implements IntrinsicMeasurePolicy {
    public final EmbeddedViewHolder holder;
    public final UiLayoutNode node;

    public AndroidViewMeasurePolicy(EmbeddedViewHolder holder, UiLayoutNode node) {
        this.holder = holder;
        this.node = node;
    }

    @Override
    public final int minIntrinsicHeight(MeasureScopeBase scope, List list, int i) {
        EmbeddedViewHolder holder = this.holder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams);
        holder.measure(ViewMeasureSpecs.obtain(holder, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return holder.getMeasuredHeight();
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        EmbeddedViewHolder holder = this.holder;
        int childCount = holder.getChildCount();
        EmptyAlignmentMap alignmentLines = EmptyAlignmentMap.INSTANCE;
        // With no child there is nothing to measure, so the layout takes the minimum constraint
        // size and places nothing: a min of 0 by 0 gives an empty 0 by 0 layout.
        if (childCount == 0) {
            return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), alignmentLines, NoOpPlacement.INSTANCE);
        }
        // A minimum is pushed to the child only when it is nonzero, so a zero minimum leaves any
        // earlier minimum on the child as it was.
        if (PackedConstraints.minWidth(constraints) != 0) {
            holder.getChildAt(0).setMinimumWidth(PackedConstraints.minWidth(constraints));
        }
        if (PackedConstraints.minHeight(constraints) != 0) {
            holder.getChildAt(0).setMinimumHeight(PackedConstraints.minHeight(constraints));
        }
        int minWidth = PackedConstraints.minWidth(constraints);
        int maxWidth = PackedConstraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams);
        int widthSpec = ViewMeasureSpecs.obtain(holder, minWidth, maxWidth, layoutParams.width);
        int minHeight = PackedConstraints.minHeight(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams2);
        holder.measure(widthSpec, ViewMeasureSpecs.obtain(holder, minHeight, maxHeight, layoutParams2.height));
        return scope.layout(holder.getMeasuredWidth(), holder.getMeasuredHeight(), alignmentLines, new ViewPlacement(holder, node, 1));
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScopeBase scope, List list, int i) {
        EmbeddedViewHolder holder = this.holder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams);
        holder.measure(ViewMeasureSpecs.obtain(holder, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return holder.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(MeasureScopeBase scope, List list, int i) {
        // Mirror of the height case: width is unspecified and height is bounded from 0 to i under
        // the layout params height, and the returned width is the same as in maxIntrinsicWidth.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        EmbeddedViewHolder holder = this.holder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams);
        holder.measure(makeMeasureSpec, ViewMeasureSpecs.obtain(holder, 0, i, layoutParams.height));
        return holder.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScopeBase scope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        EmbeddedViewHolder holder = this.holder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        KotlinChecks.checkNotNull(layoutParams);
        holder.measure(makeMeasureSpec, ViewMeasureSpecs.obtain(holder, 0, i, layoutParams.height));
        return holder.getMeasuredWidth();
    }
}
