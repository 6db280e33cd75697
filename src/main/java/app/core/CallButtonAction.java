package app.core;

/** Call buttons of a comms thread, chosen by id: 0 starts the voice call and 1 the video call the thread asked for. */
public final class CallButtonAction implements ContentSupplier {
    public final ContentSupplier onStart;
    public final int id;

    public CallButtonAction(ContentSupplier onStart, int id) {
        this.onStart = onStart;
        this.id = id;
    }

    @Override
    public Object getContent() {
        return onStart.invoke();
    }
}
