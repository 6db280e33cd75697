package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog confirm buttons, chosen by id: 2 hands the contact to the action,
 * 3 hands the name and the typed text (trimmed) to the action.
 */
public final class ActionLambda implements ContentSupplier {
    public final Object action;
    public final Object subject;
    public final Object state;
    public final int id;

    public ActionLambda(Object action, Object subject, Object state, int id) {
        this.action = action;
        this.subject = subject;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (id == 2) {
            ((Function1) action).invoke(subject);
        } else {
            ((Function2) action).invoke(subject, ((String) StateAction.get(state)).trim());
        }
        return Unit.INSTANCE;
    }
}
