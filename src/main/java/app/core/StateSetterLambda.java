package app.core;

import kotlin.Unit;

/**
 * State actions of the comms panel, chosen by id: 2 shows or hides the vault, 1 closes the confirm dialog, 3 closes
 * the message-action sheet, 4 clears the reply.
 */
public final class StateSetterLambda implements ContentSupplier {
    public final Object state;
    public final int id;

    public StateSetterLambda(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (id == 2) {
            StateAction.set(state, !((Boolean) StateAction.get(state)));
        } else if (id == 1 && StateAction.get(state) instanceof Boolean) {
            StateAction.set(state, false);
        } else {
            StateAction.set(state, null);
        }
        return Unit.INSTANCE;
    }
}
