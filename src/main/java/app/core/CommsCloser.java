package app.core;

/** Closes the comms screen: hides it and forgets the open thread. */
public final class CommsCloser implements ContentSupplier {
    public final Object commsOpen;
    public final Object commsThread;
    public final int id;

    public CommsCloser(Object commsOpen, Object commsThread, int id) {
        this.commsOpen = commsOpen;
        this.commsThread = commsThread;
        this.id = id;
    }

    @Override
    public Object getContent() {
        StateAction.set(commsOpen, false);
        StateAction.set(commsThread, null);
        return kotlin.Unit.INSTANCE;
    }
}
