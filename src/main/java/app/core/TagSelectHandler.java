/*
 * Handles a tap on a role suggestion by writing it into the captured state, when that state is a
 * Compose MutableState, and then passing it to the callback; invoke, getContent and b all take
 * this one path.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Role suggestion chip (id 7): puts the suggestion in the role field and hands it to the callback. */
public final class TagSelectHandler implements ContentSupplier, Xu, Callback0 {
    public final String suggestion;
    public final Object callback;
    public final ValueState state;
    public final int id;

    public TagSelectHandler(String suggestion, Object callback, ValueState state, int id) {
        this.suggestion = suggestion;
        this.callback = callback;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // A state that is not a MutableState is left unchanged, but the callback below still runs.
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(suggestion);
        }
        ((Function1) callback).invoke(suggestion);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
