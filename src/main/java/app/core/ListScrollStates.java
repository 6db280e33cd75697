package app.core;

import androidx.compose.runtime.Composer;

/** rememberLazyListState() under the name ListScrollStates; hands on to ListStates. */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static ListScrollState remember(Composer composer) {
        return ListStates.rememberListState(composer);
    }
}
