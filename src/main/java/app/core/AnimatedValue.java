package app.core;

import androidx.compose.runtime.State;

/** A Compose State (an animation's current value) under its renamed name; reads hand on to the State. */
public class AnimatedValue implements State {
    private final State state;

    public AnimatedValue(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
