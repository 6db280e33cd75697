/*
 * Makes Kotlin standard-library collection calls available as static Java methods. Most methods
 * hand straight on to CollectionsKt, ArraysKt or MapsKt, and several put the count, index or key
 * before the collection. toMutableList builds a java.util.ArrayList itself. The two join methods
 * supply fixed default arguments rather than reading their mask parameter.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections helpers (CollectionsKt, ArraysKt, MapsKt, SetsKt) under renamed members. The other renamed
 * collection helper classes (CollectionUtils, ListBuilders, ListBuilder, ListHelpers, ListUtils, MapOps, MapSizing,
 * SetOps) extend it.
 */
public class ListOps {
    /**
     * The constructor is protected so the helper classes can extend this class while no one
     * creates instances of it.
     */
    protected ListOps() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * With a single argument, this overload is chosen over the varargs one and returns a
     * one-element list that cannot be changed.
     */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The returned list is backed by the array, so writes through either one are seen by the
     * other. toList below copies the elements instead.
     */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * Always returns a new ArrayList, so changes to it never reach elements.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    /**
     * Drops duplicates and keeps the order in which each element first appears.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /**
     * Throws NoSuchElementException on an empty list. firstOrNull returns null in that case
     * instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T first(Iterable<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNullInIterable(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /**
     * The index comes first. An index that is negative or past the end gives null rather than
     * throwing.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Returns size minus 1, so an empty list gives -1.
     */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Returns the size when elements is a Collection, and 10 for any other Iterable, as a capacity
     * guess.
     */
    public static int collectionSize(Iterable<?> elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    public static int sizeOrDefault(Iterable<?> elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    /**
     * Always throws ArithmeticException.
     */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * The count comes first. A negative count throws IllegalArgumentException, and a count larger
     * than the size returns every element.
     */
    public static <T> List<T> take(int count, Iterable<? extends T> elements) {
        return CollectionsKt.take(elements, count);
    }

    /** takeLast: keeps the newest count elements. */
    public static <T> List<T> limit(int count, List<? extends T> list) {
        return CollectionsKt.takeLast(list, count);
    }

    /**
     * Returns a new list with element appended, and elements is left unchanged.
     */
    public static <T> List<T> plus(Collection<? extends T> elements, T element) {
        return CollectionsKt.plus(elements, element);
    }

    public static <T> List<T> concatLists(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * sortedWith is a stable sort, so elements that compare equal keep their original order.
     */
    public static <T> List<T> sorted(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** joinToString$default: mask bit 8 takes limit = -1, bit 16 truncated = "...". */
    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultsMask) {
        // The mask is not read. limit is always -1 (no limit) and truncated is always "...", while
        // separator, prefix, postfix and transform are passed through as given.
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * joinTo$default from the stdlib's replaceIndent, whose separator "\n" R8 folded in (the caller passes null);
     * mask bits 2..64 take the defaults of prefix, postfix, limit, truncated and transform.
     */
    public static <T, A extends Appendable> A joinTo$default(Iterable<? extends T> elements, A buffer, CharSequence separator,
            int defaultsMask) {
        // A null separator becomes a newline. The prefix and postfix are empty, and a null
        // transform appends each element in its string form.
        return CollectionsKt.joinTo(elements, buffer, separator != null ? separator : "\n", "", "", -1, "...", null);
    }

    /**
     * Scales expectedSize by the 0.75 load factor so a HashMap of that capacity does not resize,
     * for example 12 gives 17.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * The key comes first. Returns a new map without key, and the original map is left unchanged.
     */
    public static <K, V> Map<K, V> minusKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /**
     * Pairs are put in array order, so a later pair with a repeated key overwrites the earlier
     * one.
     */
    public static <K, V> void putAll(Map<? super K, ? super V> map, kotlin.Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
