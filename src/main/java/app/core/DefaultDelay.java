/*
 * Runs delayed work on one shared daemon thread. schedule queues TaggedRunnable(8, null,
 * continuation) to run after timeMillis and cancels that timer if the continuation is cancelled.
 * scheduleWithTarget runs a block after a delay and returns a handle that cancels it.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines.DefaultExecutor under a renamed name: the shared delay thread used when an executor can't schedule. */
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        // A daemon thread does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private DefaultDelay() {
        // Cancelled timers leave the queue at once instead of waiting for their due time.
        scheduler.setRemoveOnCancelPolicy(true);
    }

    public void schedule(long timeMillis, CancellableContinuation continuation) {
        ScheduledFuture future = scheduler.schedule(new TaggedRunnable(8, null, continuation), timeMillis, TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(new CancellationHandle(0, future));
    }

    public DisposableHandle scheduleWithTarget(long timeMillis, ScheduledBlock block, TaskContext context) {
        ScheduledFuture future = scheduler.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        // cancel(false) stops a pending block but does not interrupt one that is already running.
        return () -> future.cancel(false);
    }
}
