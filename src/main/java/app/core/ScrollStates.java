/*
 * Creates a ScrollState that the given composer remembers across recompositions, so the scroll
 * offset survives them and starts at 0.
 */
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** androidx.compose.foundation.rememberScrollState() under a renamed name. */
public final class ScrollStates {
    private ScrollStates() {
    }

    /** rememberScrollState(initial = 0). */
    public static ScrollState remember(UiComposer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
