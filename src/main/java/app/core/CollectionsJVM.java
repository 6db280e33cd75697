/*
 * listOf wraps the varargs array as a fixed-size List backed by that same array, so later writes
 * to the array show through. throwCountOverflow throws Kotlin's count-overflow exception.
 */
package app.core;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf, throwCountOverflow) under a renamed name. */
public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
