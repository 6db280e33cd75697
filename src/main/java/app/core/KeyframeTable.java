/*
 * Stores keyframe entries by index in an ItemList; the default duration is 300 and can be changed.
 */
package app.core;

public final class KeyframeTable {
    public int duration = 300;
    public final ItemList items;

    public KeyframeTable() {
        ItemList emptyItems = ItemLists.EMPTY;
        this.items = new ItemList();
    }

    public final ZoomInfo insertAt(Float f, int index) {
        ZoomInfo entry = new ZoomInfo(f, EasingCurves.DEFAULT);
        entry.index = 0;
        this.items.put(index, entry);
        return entry;
    }
}
