package app.core;

import androidx.collection.MutableIntObjectMap;

/** An int-keyed map of entries (androidx.collection.MutableIntObjectMap) under a renamed name. */
public final class ItemList {
    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);

    public Object put(int key, Object value) {
        return map.put(key, value);
    }
}
