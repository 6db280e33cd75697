package app.core;

import java.util.Map;

/** kotlin.collections.EmptyMap under a renamed name: INSTANCE is emptyMap(), EmptyMaps.EMPTY. */
public final class EmptyMapHolder {
    public static final Map INSTANCE = EmptyMaps.EMPTY;

    private EmptyMapHolder() {
    }
}
