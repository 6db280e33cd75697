package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under a renamed name: the one empty list. */
public final class EmptyEntries {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyEntries() {
    }
}
