package app.core;

import java.util.Map;

/** kotlin.collections.EmptyMap under a renamed name: EMPTY is emptyMap() (the class itself is private). */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
