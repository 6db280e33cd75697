/*
 * Holds one asynchronous outcome. setResult or setException completes it under lock, and the
 * getters read the state under that same lock. Listeners wait in the queue as runners until flush
 * drains them; flush is called after completion and after each addListener. A listener added
 * before completion waits, and one added after completion is run at once by the flush at the end
 * of addListener.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** com.google.android.gms.tasks.zzw (the Task implementation) under a renamed name. */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final TaskQueue queue = new TaskQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failed task rethrows its exception wrapped in a RuntimeException, so callers
                // check isSuccessful or getException first.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public void addListener(Executor executor, Object listener) {
        // A listener that implements both interfaces gets two runners, one for each interface.
        if (listener instanceof SuccessListener) {
            queue.enqueue(new CallbackRunner(executor, (SuccessListener) listener));
        }
        if (listener instanceof ErrorListener) {
            queue.enqueue(new CallbackRunner(executor, (ErrorListener) listener));
        }
        flush();
    }

    public void setResult(Object value) {
        synchronized (lock) {
            // A second completion of either kind throws, so setResult and setException together
            // succeed only once per task.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flush();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flush();
    }

    /** Once complete, hands the task to every queued listener (each exactly once). */
    public void flush() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ArrayList runners;
        // Copying and clearing under queue.lock hands each runner to only one flush, even if two
        // flushes race; the runners then run with no lock held.
        synchronized (queue.lock) {
            runners = new ArrayList(queue.pending);
            queue.pending.clear();
        }
        for (Object runner : runners) {
            ((CallbackRunner) runner).onComplete(this);
        }
    }
}
