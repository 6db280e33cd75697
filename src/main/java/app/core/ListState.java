package app.core;

import androidx.compose.foundation.lazy.LazyListState;

/** androidx.compose.foundation.lazy.LazyListState under the name ListState: wraps the real one (in real). */
public class ListState {
    final LazyListState real;

    ListState(LazyListState real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListState && real.equals(((ListState) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
