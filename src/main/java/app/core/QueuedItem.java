package app.core;

/** A mutex waiter with the owner it locks for (kotlinx's MutexImpl.CancellableContinuationWithOwner, package-private there). */
public final class QueuedItem {
    public final Object payload;

    public QueuedItem(Object payload) {
        this.payload = payload;
    }
}
