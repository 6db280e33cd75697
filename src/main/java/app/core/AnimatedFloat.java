package app.core;

import androidx.compose.runtime.State;

/** A Compose State<Float> (an animated float) under its renamed name; the same object as AnimatedValue. */
public class AnimatedFloat extends AnimatedValue {
    public AnimatedFloat(State state) {
        super(state);
    }
}
