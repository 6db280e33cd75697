package app.core;

/** Recovery-key card button on the login screen (id 0): clears the message and opens the key-file picker. */
public final class PickKeyFileHandler implements ContentSupplier, Xu {
    public final ContentSupplier onRecover;
    public final StateHolder message;
    public final int id;

    public PickKeyFileHandler(ContentSupplier onRecover, StateHolder message, int id) {
        this.onRecover = onRecover;
        this.message = message;
        this.id = id;
    }

    @Override
    public Object invoke() {
        message.setValue(null);
        onRecover.invoke();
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
