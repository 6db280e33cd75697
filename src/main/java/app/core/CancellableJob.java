package app.core;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job under a renamed name, as far as the dispatchers use it: cancel with a cause. */
public interface CancellableJob {
    void cancel(CancellationException cause);
}
