/*
 * An ArrayMapWrapper backed by android.util.ArrayMap; create() supplies a new empty map.
 */
package app.core;

import android.util.ArrayMap;

public final class ArrayMapStore extends ArrayMapWrapper {
    public static ArrayMapStore create() {
        return new ArrayMapStore(new ArrayMap<>());
    }

    public ArrayMapStore(ArrayMap map) {
        super(map);
    }
}
