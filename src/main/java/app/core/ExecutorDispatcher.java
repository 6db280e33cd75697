/*
 * Adapts a plain Executor into a coroutine dispatcher. Blocks run on the executor, and delays use
 * its own scheduling when it is a ScheduledExecutorService. In dispatch, schedule and
 * scheduleWithTarget alike, a rejected submission cancels the job held in the task context under
 * the TAG_8 key and falls back to a default dispatcher or delay. Equality and hashing use the
 * executor's identity, so two wrappers around the same executor are equal, and close shuts the
 * executor down only when it is an ExecutorService.
 */
package app.core;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements Dispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Makes cancelled delayed tasks leave the executor's queue at once instead of staying
        // until their time comes.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }

        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Uses reference equality on the executor, which matches the identity-based hashCode.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public void schedule(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledService = (ScheduledExecutorService) executor;
        } else {
            scheduledService = null;
        }

        if (scheduledService != null) {
            // Wraps this dispatcher and the continuation into the task that is run once the delay
            // is over.
            TaggedRunnable task = new TaggedRunnable(8, this, continuation);

            try {
                scheduledFuture = scheduledService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(rejected);
                // Looks up the job in the continuation's context under the TAG_8 key; when the
                // context has no job, the cancellation is skipped.
                PlatformComponentFactory jobKey = PlatformComponentFactory.TAG_8;
                CancellableJob job = (CancellableJob) continuation.context.get(jobKey);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }

        if (scheduledFuture != null) {
            // Ties cancellation of the continuation to a handle built on the scheduled future,
            // then returns so that the default delay is not used as well.
            continuation.invokeOnCancellation(new CancellationHandle(0, scheduledFuture));
            return;
        }

        // Reached when the executor cannot schedule or rejected the task; the default delay then
        // resumes the continuation after the timeout.
        DefaultDelay.INSTANCE.schedule(timeMillis, continuation);
    }

    @Override
    public DisposableHandle scheduleWithTarget(long timeMillis, ScheduledBlock block, TaskContext context) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledService = (ScheduledExecutorService) executor;
        } else {
            scheduledService = null;
        }

        if (scheduledService != null) {
            try {
                scheduledFuture = scheduledService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(rejected);
                CancellableJob job = (CancellableJob) context.get(PlatformComponentFactory.TAG_8);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }

        // Returns a handle over the future when scheduling succeeded; otherwise the default delay
        // takes over the block.
        return scheduledFuture != null ? new ScheduledFutureHandle(scheduledFuture) : DefaultDelay.INSTANCE.scheduleWithTarget(timeMillis, block, context);
    }

    @Override
    public void dispatch(TaskContext context, Runnable block) {
        try {
            // If the executor rejects the block, the job is cancelled and the block is still
            // handed to the default dispatcher, so it is not lost.
            this.executor.execute(block);
        } catch (RejectedExecutionException rejected) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(rejected);
            CancellableJob job = (CancellableJob) context.get(PlatformComponentFactory.TAG_8);
            if (job != null) {
                job.cancel(cancellation);
            }

            CoroutineContextElement defaultElement = DefaultSettings.defaultMode;
            DispatcherKind.DEFAULT.dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
