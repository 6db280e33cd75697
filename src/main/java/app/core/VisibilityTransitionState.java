package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** MutableTransitionState<Boolean> under a renamed name: the current and the target visibility as states. */
public final class VisibilityTransitionState {
    public final MutableState current;
    public final MutableState target;

    public VisibilityTransitionState(Boolean initial) {
        this.current = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.target = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
