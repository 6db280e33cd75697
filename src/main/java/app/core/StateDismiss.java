package app.core;

import kotlin.Unit;

/**
 * Click actions of the main screen that only set one remembered state, chosen by id: 0, 1 and 2 close a panel
 * (false), 3 and 4 clear a selection (null), 5 to 9 open a panel (true).
 */
public final class StateDismiss implements ContentSupplier {
    public final Object state;
    public final int id;

    public StateDismiss(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        switch (id) {
            case 0:
            case 1:
            case 2:
                StateAction.set(state, false);
                break;
            case 3:
            case 4:
                StateAction.set(state, null);
                break;
            default:
                StateAction.set(state, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
