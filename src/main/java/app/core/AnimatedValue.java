package app.core;

import androidx.compose.runtime.State;

/** A Compose State (an animation's current value) under its renamed name; reads hand on to the State. */
public class AnimatedValue implements State {
    private final State state;

    public AnimatedValue(State state) {
        this.state = state;
    }

    /** An animated colour reads as the callers cast it: a ColorValue around the packed colour. */
    @Override
    public Object getValue() {
        Object value = state.getValue();
        if (!(value instanceof androidx.compose.ui.graphics.Color)) {
            return value;
        }
        try {
            return new ColorValue((long) androidx.compose.ui.graphics.Color.class.getMethod("unbox-impl").invoke(value));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
