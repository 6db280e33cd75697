/*
 * An already finished ListenableFuture. Kind 1 means value is the Throwable it failed with, and
 * any other kind means value is the result. It cannot be cancelled, reports done from the start,
 * and hands each listener straight to the given executor.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** CameraX ImmediateFuture under its renamed name: kind 1 failed with the given exception, else done with the value. */
public final class FailedResult implements ListenableFuture<Object> {
    public static final FailedResult NULL_RESULT = new FailedResult(0, null);

    public final int kind;
    public final Object value;

    public FailedResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Nothing is pending, so the listener is executed right away instead of being stored.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        // Example: new FailedResult(1, e).get() throws ExecutionException with cause e, while
        // NULL_RESULT.get() returns null. With kind 1, value must be a Throwable or the cast
        // fails.
        if (kind == 1) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout is ignored because the outcome is already fixed.
        return get();
    }

    @Override
    public String toString() {
        return super.toString() + (kind == 1 ? "[status=FAILURE, cause=[" + value + "]]" : "[status=SUCCESS, result=[" + value + "]]");
    }
}
