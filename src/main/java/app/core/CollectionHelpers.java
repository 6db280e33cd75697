/*
 * Returns a collection's size, or 10 for an Iterable that is not a Collection. The result serves
 * as a capacity hint when presizing a result list.
 */
package app.core;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeHint(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
