package app.core;

import kotlin.Unit;

/** Value setters of the comms panel, chosen by id: 0 selects a thread by key, 1 takes the typed text. */
public final class ClearSearchLambda implements ClickAction2 {
    public final Object state;
    public final int id;

    public ClearSearchLambda(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        StateAction.set(state, value);
        return Unit.INSTANCE;
    }
}
