/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle. dispose cancels the future without
 * interrupting a run already in progress, and toString names the wrapped future.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets a task that has already started finish; only runs that have not yet
        // begun are prevented.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
