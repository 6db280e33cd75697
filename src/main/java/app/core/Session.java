/*
 * Cancellable source offering iteration, a current value and collection through an R30 callback.
 */
package app.core;

import java.util.concurrent.CancellationException;

import app.core.R30;

public interface Session {
    void cancel(CancellationException cancellationException);

    ChannelIteratorImpl iterator();

    Object current();

    Object collect(R30 callback);
}
