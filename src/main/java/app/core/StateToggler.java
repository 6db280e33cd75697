package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A merged value-change lambda under a renamed name: variant 1 stores the switch's new value in the state. */
public final class StateToggler implements ValueCallback {
    public final MutableUiState state;
    public final int variant;

    public StateToggler(MutableUiState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object checked) {
        if (variant != 1) {
            throw new NoBranchMatched(variant);
        }
        ((MutableState<Object>) state).setValue(checked);
        return Unit.INSTANCE;
    }
}
