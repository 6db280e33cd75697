/*
 * Composes a Spacer from a wrapped modifier, taking the composer as the first argument. Both names
 * behave the same, because spacer just delegates to Spacer.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Spacer (SpacerKt) under a renamed name, composer first. */
public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Object composer, Object modifier) {
        SpacerKt.Spacer(UiModifier.unwrap(modifier), (Composer) composer, 0);
    }

    public static void spacer(Object composer, Object modifier) {
        Spacer(composer, modifier);
    }
}
