package app.core;

import androidx.compose.foundation.BorderStroke;

/**
 * Compose helpers under a renamed name: border is BorderStroke(width.dp, color), materializeModifier is
 * Composer.materializeModifier, readFlag reads a Boolean state.
 */
public final class UiKit {
    private UiKit() {
    }

    public static BorderStroke border(int width, long color) {
        return ComposeHelper.borderStroke(width, color);
    }

    public static UiModifier materializeModifier(Object composer, Object modifier) {
        return ComposeHelper.materialize(composer, modifier);
    }

    public static boolean readFlag(StateHolder state) {
        return (Boolean) state.getValue();
    }
}
