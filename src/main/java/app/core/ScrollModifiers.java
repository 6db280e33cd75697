package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState() and Modifier.verticalScroll(state) with their defaults, under renamed names. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    /** Modifier.imeNestedScroll(): the list's scrolling also opens and closes the keyboard. */
    public static UiModifier nestedScroll(Object modifier) {
        return UiModifier.of(androidx.compose.foundation.layout.WindowInsetsConnection_androidKt.imeNestedScroll(
                UiModifier.unwrap(modifier)));
    }

    public static Modifier verticalScroll(Object modifier, Object state) {
        return ScrollKt.verticalScroll((Modifier) modifier, (ScrollState) state, true, null, false);
    }
}
