/*
 * Remembers a LazyListState in the current composition and wraps it as ListScrollState. remember
 * is a second entry point to the same call.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** rememberLazyListState() under the name ListStates. */
public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState rememberListState(Composer composer) {
        // The initial index and scroll offset are both 0, and the mask 3 marks both as defaults.
        return new ListScrollState(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }

    public static ListScrollState remember(Composer composer) {
        return rememberListState(composer);
    }
}
