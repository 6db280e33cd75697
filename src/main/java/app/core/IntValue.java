package app.core;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;

/** androidx.compose.runtime.IntState (what mutableIntStateOf gives) under a renamed name, read through the state. */
public interface IntValue {
    default int getIntValue() {
        return this instanceof IntState ? ((IntState) this).getIntValue() : ((Number) ((State<?>) this).getValue()).intValue();
    }
}
