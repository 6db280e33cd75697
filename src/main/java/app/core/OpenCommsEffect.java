package app.core;

/**
 * The main screen's effect keyed on the open-comms request number: a request (above 0) opens the comms panel, on
 * the requested thread when one is named.
 */
public final class OpenCommsEffect implements Callback2 {
    public final int request;
    public final String thread;
    public final MutableValue commsThread;
    public final MutableValue commsOpen;

    public OpenCommsEffect(int request, String thread, MutableValue commsThread, MutableValue commsOpen, Object continuation) {
        this.request = request;
        this.thread = thread;
        this.commsThread = commsThread;
        this.commsOpen = commsOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request > 0) {
            if (thread != null) {
                commsThread.setValue(thread);
            }
            commsOpen.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
