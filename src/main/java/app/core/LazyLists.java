/*
 * Passes lazy list calls on to Az: lazyColumn goes to Az.g, while lazyList and row both reach
 * Az.h, lazyList by way of row. Arguments keep their order, and only the composer is cast, to fj,
 * so a composer of any other type throws ClassCastException.
 */
package app.core;

/**
 * LazyDslKt under a renamed name: lazyColumn is LazyColumn, lazyList and row are LazyRow (modifier, state,
 * contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content). Hands on to Az.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        // The changed and defaults masks go on unchanged, so their bit positions correspond to
        // this parameter order.
        Az.g(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, (fj) composer, changed, defaults);
    }

    public static void lazyList(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        // Arrangement and alignment sit where a row takes them, horizontal arrangement then
        // vertical alignment, so lazyList and row make the same call.
        row(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    public static void row(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        // Az.h is the horizontal counterpart of the Az.g call in lazyColumn, with the same
        // argument layout.
        Az.h(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, content, (fj) composer, changed, defaults);
    }
}
