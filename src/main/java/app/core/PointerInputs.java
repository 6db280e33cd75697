/*
 * Static bridge from UiModifier to Compose's suspending pointer input. It unwraps the incoming
 * modifier, attaches the gesture block keyed by key1, and wraps the result again.
 */
package app.core;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** SuspendingPointerInputFilterKt under a renamed name: pointerInput(key1, block). */
public final class PointerInputs {
    private PointerInputs() {
    }

    @SuppressWarnings("unchecked")
    public static UiModifier pointerInput(Object modifier, Object key1, Function2 block) {
        // A change of key1 between compositions cancels and restarts the block.
        return UiModifier.of(SuspendingPointerInputFilterKt.pointerInput(UiModifier.unwrap(modifier), key1, block));
    }
}
