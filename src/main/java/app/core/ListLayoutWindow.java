/*
 * Measure result for a list layout that forwards size, values, overlay and reset to a delegate
 * result while keeping the measured items and scroll data. Its can method tries to handle a small
 * scroll by moving every laid-out item and its placeable offsets in place, and it returns false
 * when a new measure pass would be needed. It changes index, offset, visible and the items
 * themselves, so those fields track each shift that was applied.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ListLayoutWindow implements ViewportSource {
    public final MeasuredItem owner;
    /**
     * Amount that can reduces on each applied shift; a shift is allowed only while the result
     * stays in the range 0 to the owner's sizeWithSpacing minus one.
     */
    public int index;
    public boolean visible;
    /**
     * Holds the amount of the last applied shift.
     */
    public float offset;
    public final float size;
    public final boolean reverse;
    public final AppScope measurePolicy;
    public final Density3 density;
    public final long contentKey;
    public final Object items;
    public final int startPadding;
    public final int endPadding;
    public final int position;
    public final ScrollStateHolder scope;
    public final int spacing;
    public final int crossAxisSize;
    public final ViewportSource delegate;

    public ListLayoutWindow(MeasuredItem owner, int index, boolean visible, float offset, ViewportSource delegate, float size, boolean reverse, AppScope measurePolicy, Density3 density, long contentKey, List items, int startPadding, int endPadding, int position, ScrollStateHolder scope, int spacing, int crossAxisSize) {
        this.owner = owner;
        this.index = index;
        this.visible = visible;
        this.offset = offset;
        this.size = size;
        this.reverse = reverse;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.contentKey = contentKey;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.position = position;
        this.scope = scope;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.delegate = delegate;
    }

    @Override
    public final Map getValues() {
        return this.delegate.getValues();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final ClickAction2 getOverlay() {
        return this.delegate.getOverlay();
    }

    // Shifts the laid-out items by the given amount when that needs no new measure pass.
    public final boolean can(int amount, boolean forward) {
        // Reverse layouts, empty item lists and a missing owner all return false without changing
        // anything.
        boolean reverse = this.reverse;
        boolean applied = false;
        if (!reverse) {
            Object items = this.items;
            if (!((List) items).isEmpty()) {
                MeasuredItem owner = this.owner;
                if (owner != null) {
                    int remaining = this.index - amount;
                    // With index 30 and sizeWithSpacing 100, an amount of 20 leaves 10 and may go
                    // on, while an amount of 40 would leave −10 and is refused.
                    if (remaining >= 0 && remaining < owner.sizeWithSpacing) {
                        MeasuredItem first = (MeasuredItem) ListHelpers.first((List) items);
                        MeasuredItem last = (MeasuredItem) ListHelpers.last((List) items);
                        first.getClass();
                        last.getClass();
                        int endPadding = this.endPadding;
                        int startPadding = this.startPadding;
                        // A negative amount needs both items' far edges, less their padding, to
                        // exceed its magnitude; a positive one needs the padding minus both items'
                        // offsets to exceed it. For startPadding 50, endPadding 40, first offset
                        // 10, last offset 0 and amount 20, the minimum is 40, and 40 > 20 allows
                        // the shift.
                        if (amount < 0 ? Math.min(first.offset + first.sizeWithSpacing - startPadding, last.offset + last.sizeWithSpacing - endPadding) > -amount
                                : Math.min(startPadding - first.offset, endPadding - last.offset) > amount) {
                            this.index -= amount;
                            int count = ((List) items).size();
                            for (int i2 = 0; i2 < count; i2++) {
                                MeasuredItem item = (MeasuredItem) ((List) items).get(i2);
                                item.getClass();
                                // The item offset and the matching coordinates of all its
                                // placeables move by the same amount.
                                item.offset += amount;
                                int[] offsets = item.placeableOffsets;
                                int length = offsets.length;
                                for (int i3 = 0; i3 < length; i3++) {
                                    boolean vertical = item.vertical;
                                    // Offsets alternate x and y, so a vertical item shifts its odd
                                    // entries and a horizontal item its even ones.
                                    if (vertical && i3 % 2 == 1 || !vertical && i3 % 2 == 0) {
                                        offsets[i3] += amount;
                                    }
                                }
                                // Only a forward shift runs the animator key lookup, once for each
                                // placeable.
                                if (forward) {
                                    int placeableCount = item.placeables.size();
                                    for (int i3 = 0; i3 < placeableCount; i3++) {
                                        Object key = item.key;
                                        OutlinedCalls.check(item.animator.keyIndex.lookup(key));
                                    }
                                }
                            }
                            this.offset = amount;
                            // A positive shift sets visible, and nothing in this method clears it.
                            if (!this.visible && amount > 0) {
                                this.visible = true;
                            }
                            applied = true;
                        }
                    }
                }
            }
        }
        return applied;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
