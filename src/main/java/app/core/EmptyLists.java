package app.core;

import java.util.List;

/** kotlin.collections.EmptyList under a renamed name: EMPTY is emptyList(). */
public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
