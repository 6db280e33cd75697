package app.core;

import kotlin.Unit;

/** The two action buttons of a friend row (ids 0 and 1): each hands the row's friend to its action. */
public final class FriendActionLambda implements ContentSupplier {
    public final ClickAction2 action;
    public final Object friend;
    public final int id;

    public FriendActionLambda(ClickAction2 action, Object friend, int id) {
        this.action = action;
        this.friend = friend;
        this.id = id;
    }

    @Override
    public Object getContent() {
        action.invoke(friend);
        return Unit.INSTANCE;
    }
}
