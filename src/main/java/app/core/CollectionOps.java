/*
 * Provides two collection helpers: a size hint (the Collection's size, otherwise 10) and an addAll
 * that copies an Iterable into a target collection.
 */
package app.core;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (collectionSizeOrDefault, addAll) under a renamed name. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** MutableCollection.addAll(elements). */
    @SuppressWarnings("unchecked")
    public static void addAllTo(Iterable<?> elements, Collection<?> target) {
        // Elements are added in iteration order. Whether duplicates are kept depends on the
        // target, as with a Set.
        CollectionsKt.addAll((Collection<Object>) target, (Iterable<Object>) elements);
    }
}
