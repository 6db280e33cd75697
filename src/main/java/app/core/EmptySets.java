package app.core;

import java.util.Set;

/** kotlin.collections.EmptySet under a renamed name: INSTANCE is emptySet(). */
public final class EmptySets {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySets() {
    }
}
