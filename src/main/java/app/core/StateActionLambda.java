package app.core;

import androidx.compose.runtime.MutableState;

/** Cancel lambda of the license screen (id 14): hides the dialog by setting the captured flag to false. */
public final class StateActionLambda implements ContentSupplier, Xu {
    public final MutableState state;
    public final int id;

    public StateActionLambda(MutableState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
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
