package app.core;

import androidx.compose.foundation.lazy.LazyListState;

/** LazyListState under the name ListScrollState; the one list-state class made, so it is every list-state name. */
public final class ListScrollState extends ListState {
    ListScrollState(LazyListState real) {
        super(real);
    }
}
