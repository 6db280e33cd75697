/*
 * Wraps a Closer so super.close() runs at most once; atomic getAndSet makes repeated or concurrent
 * close calls return immediately.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceWrapper extends ClosableBase {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceWrapper(Closer closer) {
        super(closer);
    }

    @Override
    public final void close() {
        if (this.closed.getAndSet(true)) {
            return;
        }
        super.close();
    }
}
