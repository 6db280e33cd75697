/*
 * Composes a Spacer after unwrapping the app's modifier to a Compose Modifier, and passes 0 as the
 * changed flags.
 */
package app.core;

/** Spacer(modifier) under the name SpacerView.show(composer, modifier). */
public final class SpacerView {
    private SpacerView() {
    }

    public static void show(Object composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifier.unwrap(modifier),
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
