package app.core;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its R8 name: J(elements) is listOf(vararg elements). */
public final class qf {
    private qf() {
    }

    public static java.util.List J(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
