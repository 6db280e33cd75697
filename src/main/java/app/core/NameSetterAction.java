package app.core;

/** Tap lambdas on a chat message: 0 = reply, 1 = quote tap; both hand the message to the callback. */
public final class NameSetterAction implements ContentSupplier, Xu {
    public final ClickAction2 action;
    public final Object message;
    public final int id;

    public NameSetterAction(ClickAction2 action, Object message, int id) {
        this.action = action;
        this.message = message;
        this.id = id;
    }

    @Override
    public Object invoke() {
        action.invoke(message);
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
