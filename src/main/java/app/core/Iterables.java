/*
 * Gives a size estimate for presizing a collection built from an iterable.
 */
package app.core;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        // Returns the size when the iterable is a Collection and 10 otherwise, e.g. a 3-element
        // list gives 3 and a lazy sequence wrapper gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
