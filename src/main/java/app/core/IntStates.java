/*
 * Creates an int-backed snapshot state, which holds the value without boxing, and hands it to
 * ToggleState.over, whose result callers get.
 */
package app.core;

import androidx.compose.runtime.SnapshotIntStateKt;

/** androidx.compose.runtime.mutableIntStateOf under the name IntStates. */
public final class IntStates {
    private IntStates() {
    }

    public static ToggleState intStateOf(int value) {
        return ToggleState.over(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
