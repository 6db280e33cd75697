/*
 * Static helpers that take untyped caller arguments into Compose: window insets become padding
 * values, modifiers are materialized through ComposeHelper, and the filled videocam icon is
 * fetched. Each result comes back cast to whatever type the caller expects.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

/** R8-merged helper bag under the name UiHelpers: WindowInsets.asPaddingValues, modifier materializing, the videocam icon. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** WindowInsets.asPaddingValues() in compiled form. */
    @SuppressWarnings("unchecked")
    public static <T> T asPaddingValues(Object insets, Object composer) {
        // Passes 0 as the changed flags, so the composer gets no hints about argument stability;
        // an argument that is not a WindowInsets or Composer throws ClassCastException.
        return (T) androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues((WindowInsets) insets,
                (Composer) composer, 0);
    }

    public static <T> T materialize(Object composer, Object modifier) {
        return ComposeHelper.materialize(composer, modifier);
    }

    /**
     * The cast to T is unchecked, so a wrong target type fails only where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T videocamIcon() {
        return (T) androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
