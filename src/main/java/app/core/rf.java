package app.core;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables) under its R8 name: M is collectionSizeOrDefault(10). */
public final class rf {
    private rf() {
    }

    public static int M(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
