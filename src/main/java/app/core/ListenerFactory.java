package app.core;

import androidx.compose.foundation.ScrollState;

/** rememberScrollState's initializer lambda ({ ScrollState(initial) }) under a renamed name. */
public final class ListenerFactory implements ContentSupplier {
    public final int initial;

    public ListenerFactory(int initial) {
        this.initial = initial;
    }

    @Override
    public Object getContent() {
        return new ScrollState(initial);
    }
}
