package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * androidx.compose.runtime.MutableLongState under a renamed name (a remembered mutableLongStateOf): getMillis is
 * its long value, update(long) and onTick(long) set it, now() reads its value.
 */
public interface Clock extends LongValue {
    default long getMillis() {
        return getLongValue();
    }

    @SuppressWarnings("unchecked")
    default void update(long value) {
        ((MutableState<Object>) this).setValue(value);
    }

    default void onTick(long value) {
        update(value);
    }

    default Object now() {
        return ((State<?>) this).getValue();
    }
}
