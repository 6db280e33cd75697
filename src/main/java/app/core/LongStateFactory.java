/*
 * Wraps a Compose snapshot long state in ToggleState.over; ofLong goes through mutableLongStateOf,
 * so both give the same kind of state for a starting value.
 */
package app.core;

import androidx.compose.runtime.SnapshotLongStateKt;

/** androidx.compose.runtime.mutableLongStateOf under the name LongStateFactory. */
public final class LongStateFactory {
    private LongStateFactory() {
    }

    public static ToggleState mutableLongStateOf(long value) {
        return ToggleState.over(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    public static ToggleState ofLong(long value) {
        return mutableLongStateOf(value);
    }
}
