/*
 * Static pass-throughs to Kotlin collection functions, keeping no state of their own.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its R8 name: f0 sortedWith, g0 take, k0 toMutableList, m0 toMutableSet,
 * n0 toSet.
 */
public final class pf {
    private pf() {
    }

    public static List f0(Iterable iterable, Comparator comparator) {
        // The sort is stable: elements the comparator treats as equal keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List g0(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException; an n beyond the size yields every element,
        // so taking 5 from [a, b] gives [a, b].
        return CollectionsKt.take(iterable, n);
    }

    public static ArrayList k0(Collection collection) {
        // The cast holds because toMutableList on a Collection builds an ArrayList.
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set m0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set n0(Collection collection) {
        return CollectionsKt.toSet(collection);
    }
}
