package app.core;

import androidx.compose.runtime.MutableState;

/**
 * A text field's onValueChange: writes the typed text into the state it captured. The id only tells the call
 * sites apart (3 passcode, 4 name, 5 status, 6 role, 9/10 PIN and confirm, 11-21 privacy panel fields ...).
 */
public final class TextFieldChangeLambda implements Callback1 {
    public final Object state;
    public final int id;

    public TextFieldChangeLambda(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        if (state instanceof MutableState) {
            ((MutableState<Object>) state).setValue(text);
        } else {
            ((MutableValue) state).setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
