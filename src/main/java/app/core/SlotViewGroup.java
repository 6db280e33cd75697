/*
 * Keeps a small ring of SlotView children and hands them out per SlotKey through obtain, which
 * keeps viewPool's two maps (key to view and view to key) in step. A request first reuses the view
 * already bound to its key, then a free view. Failing both, it adds a child while nextIndex is
 * past the end of allViews, or otherwise takes the view at nextIndex away from its old key. The
 * group measures itself as 0 by 0, places no children and ignores layout requests.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.nordeza.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SlotViewGroup extends ViewGroup {

    /**
     * nextIndex wraps back to 0 once it reaches poolSize - 1, so at most five children are created
     * through obtain.
     */
    public final int poolSize;
    public final ArrayList freeViews;
    /**
     * Starts at 1 because the constructor already created the view at index 0. With poolSize 5,
     * obtain advances it through 2, 3 and 4 and then back to 0.
     */
    public int nextIndex;

    public final ArrayList allViews;

    public final ViewPool viewPool;

    public SlotViewGroup(Context context) {
        super(context);
        this.poolSize = 5;
        this.allViews = new ArrayList<>();
        this.freeViews = new ArrayList<>();
        this.viewPool = new ViewPool(9);
        setClipChildren(false);
        SlotView slotView = new SlotView(context);
        addView(slotView);
        this.allViews.add(slotView);
        this.freeViews.add(slotView);
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Returns the view bound to the key; otherwise takes a free view, adds a new one while the
     * pool is not full, or recycles the views round-robin.
     */
    public final SlotView obtain(SlotKey key) {
        ViewPool pool = this.viewPool;
        SlotView boundView = (SlotView) ((LinkedHashMap) pool.viewsByKey).get(key);
        if (boundView != null) {
            return boundView;
        }
        ArrayList free = this.freeViews;
        Intrinsics.checkNotNullParameter(free, "<this>");
        // Within this class only the constructor adds to freeViews, and each free view is taken
        // from the front.
        SlotView slotView = (SlotView) (free.isEmpty() ? null : free.remove(0));
        LinkedHashMap viewsByKey = (LinkedHashMap) pool.viewsByKey;
        LinkedHashMap keysByView = (LinkedHashMap) pool.keysByView;
        if (slotView == null) {
            int index = this.nextIndex;
            ArrayList views = this.allViews;
            // For example, on the second new key allViews holds one view, its last index is 0 and
            // nextIndex is 1, so a fresh SlotView is added. Once five views exist, the indexes
            // wrap and existing views are taken over.
            if (index > CollectionUtils.lastIndex(views)) {
                slotView = new SlotView(getContext());
                addView(slotView);
                views.add(slotView);
            } else {
                slotView = (SlotView) views.get(this.nextIndex);
                // Taking over a bound view releases its old key, drops both map entries and resets
                // the view before it is bound to the new key.
                SlotKey previousKey = (SlotKey) keysByView.get(slotView);
                if (previousKey != null) {
                    previousKey.release();
                    SlotView previousView = (SlotView) viewsByKey.get(previousKey);
                    if (previousView != null) {
                        keysByView.remove(previousView);
                    }
                    viewsByKey.remove(previousKey);
                    slotView.reset();
                }
            }
            int current = this.nextIndex;
            if (current < this.poolSize - 1) {
                this.nextIndex = current + 1;
            } else {
                this.nextIndex = 0;
            }
        }
        // Both directions are recorded, so a later takeover can find this key from the view.
        viewsByKey.put(key, slotView);
        keysByView.put(slotView, key);
        return slotView;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Left empty, so a child's layout request ends here and is not passed further up the
     * hierarchy.
     */
    @Override
    public final void requestLayout() {
    }
}
