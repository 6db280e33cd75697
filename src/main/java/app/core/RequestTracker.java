package app.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Tracks one request: begin marks it started; its future completes when the request does. */
public final class RequestTracker {
    private final ResolvableFuture<Object> future = ResolvableFuture.create();
    public volatile boolean started;

    public void begin() {
        started = true;
    }

    public void complete(Object result) {
        future.set(result);
    }

    public ListenableFuture getFuture() {
        return future;
    }
}
