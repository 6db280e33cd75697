/*
 * Merges a list of futures into one future of their results, in input order, and exposes it as a
 * ListenableFuture by delegating every call to that merged future.
 */
package app.core;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** CameraX ListFuture under its renamed name: all futures as one list, failing (allMustSucceed) or null-filling. */
public final class CombinedFuture implements ListenableFuture<List<Object>> {
    private final ListenableFuture<List<Object>> combined;

    public CombinedFuture(List futures, boolean allMustSucceed, Executor executor) {
        // With allMustSucceed, the merged future fails as soon as any input fails. Otherwise each
        // failed or cancelled input leaves null in its slot, so callers must null-check the
        // entries.
        this.combined = allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        combined.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return combined.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return combined.isCancelled();
    }

    @Override
    public boolean isDone() {
        return combined.isDone();
    }

    @Override
    public List<Object> get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return combined.get();
    }

    @Override
    public List<Object> get(long timeout, TimeUnit unit)
            throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
        // The timeout applies to the merged result only; a TimeoutException here does not cancel
        // anything.
        return combined.get(timeout, unit);
    }
}
