package app.core;

import java.util.List;

/** Per-index key of a lazy list built from a list (Compose's items(list, key) wrapper): the key of the item at that index. */
public final class ItemKeyFunction implements ClickAction2 {
    public final int id;
    public final ClickAction2 key;
    public final List list;

    public ItemKeyFunction(int id, ClickAction2 key, List list) {
        this.id = id;
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
