/*
 * Creates snapshot states wrapped as ToggleState. Mutable states take a value and an optional
 * policy, and derived states are recomputed from a calculation.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.SnapshotStateKt (mutableStateOf, derivedStateOf) under the name SnapshotStates. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** mutableStateOf(value) with the structural policy. */
    public static ToggleState mutableStateOf(Object value) {
        return ToggleState.of(value, null);
    }

    /**
     * Differs from mutableStateOf only in forwarding the caller's policy instead of null.
     */
    public static ToggleState create(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState derivedStateOf(Function0 calculation) {
        // Compose builds the derived state, and ToggleState.over then wraps it.
        return ToggleState.over(SnapshotStateKt.derivedStateOf(calculation));
    }
}
