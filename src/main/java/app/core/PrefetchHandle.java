package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/** LazyLayoutPrefetchState under a renamed name (the real class is final, so it is held here). */
public final class PrefetchHandle {
    public LazyLayoutPrefetchState state;
}
