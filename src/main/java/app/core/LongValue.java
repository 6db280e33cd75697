package app.core;

import androidx.compose.runtime.LongState;
import androidx.compose.runtime.State;

/** androidx.compose.runtime.LongState (what mutableLongStateOf gives) under a renamed name, read through the state. */
public interface LongValue {
    default long getLongValue() {
        return this instanceof LongState ? ((LongState) this).getLongValue() : ((Number) ((State<?>) this).getValue()).longValue();
    }
}
