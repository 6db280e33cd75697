package app.core;

import kotlin.Unit;

/** Comms selections, chosen by id: 0 opens the thread of a friend entry, 1 makes a message the reply target. */
public final class SelectAction implements ContentSupplier {
    public final int id;
    public final Object target;
    public final Object action;

    public SelectAction(int id, Object target, Object action) {
        this.id = id;
        this.target = target;
        this.action = action;
    }

    @Override
    public Object getContent() {
        if (id == 0) {
            ((ClickAction2) action).invoke(((FriendEntry2) target).threadKey);
        } else {
            StateAction.set(action, target);
        }
        return Unit.INSTANCE;
    }
}
