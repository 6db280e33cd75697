package app.core;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    /** The login screen's mode tab (ModeTabKt.ModeTab) in compiled form. */
    public static void modeTab(String label, boolean selected, Object modifier, Function0<?> onClick, Object composer,
            int changed) {
        ModeTabKt.ModeTab(label, selected, UiModifier.unwrap(modifier), (Function0<Unit>) onClick,
                (androidx.compose.runtime.Composer) composer, changed);
    }
}
