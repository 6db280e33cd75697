package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A merged two-argument callback lambda under a renamed name: variant 2 stores the first argument in the state. */
public final class ValueSetter implements TwoArgFunction {
    public final int variant;
    public final ReadableState state;

    public ValueSetter(int variant, ReadableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object value, Object second) {
        if (variant != 2) {
            throw new NoBranchMatched(variant);
        }
        ((MutableState<Object>) state).setValue(value);
        return Unit.INSTANCE;
    }
}
