package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state wrapper under the name ToggleState; the one state class made (the factories return it), so it is
 * every state name at once. ToggleState(value) is mutableStateOf(value).
 */
public final class ToggleState extends StateCellImpl {
    public ToggleState(Object initialValue) {
        this(SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy()), true);
    }

    private ToggleState(Object real, boolean wrapped) {
        super(real);
    }

    /** The wrapper over a real state (a ToggleState stays as it is). */
    static ToggleState over(Object real) {
        return real instanceof ToggleState ? (ToggleState) real : new ToggleState(real, true);
    }

    /** mutableStateOf(value, policy); a null policy is the structural one. */
    static ToggleState of(Object value, Object policy) {
        SnapshotMutationPolicy<Object> p = policy != null
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy();
        return over(SnapshotStateKt.mutableStateOf(value, p));
    }
}
