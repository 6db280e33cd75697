package app.core;

/** Tells one listener on the thread it is posted to; value and the two extras are what was read for it. */
public final class Dispatch implements Runnable {
    public final Listener2 listener;
    public final int value;
    public final int extra;
    public final int flags;

    public Dispatch(Listener2 listener, int value, int extra, int flags) {
        this.listener = listener;
        this.value = value;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public void run() {
        listener.dispatch(value, extra, flags);
    }
}
