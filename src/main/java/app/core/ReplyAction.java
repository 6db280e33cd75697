package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Message-sheet actions, id 0. Built from (onDeleteMessage, message) it hands the message to the delete
 * callback; built from (message, replyTarget) it makes the message the reply target.
 */
public final class ReplyAction implements ContentSupplier {
    public final Object first;
    public final Object second;
    public final int id;

    public ReplyAction(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (first instanceof Function1) {
            ((Function1) first).invoke(second);
        } else {
            StateAction.set(second, first);
        }
        return Unit.INSTANCE;
    }
}
