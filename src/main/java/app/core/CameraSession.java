package app.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * CallbackToFutureAdapter's SafeFuture under its renamed name: the future a factory's completer finishes; logger is
 * its delegate, where a failure of the factory is recorded.
 */
public final class CameraSession implements ListenableFuture<Object> {
    public final Object config;
    public final Delegate logger = new Delegate();

    public CameraSession(Object config) {
        this.config = config;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        logger.future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return logger.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return logger.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return logger.future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return logger.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return logger.future.get(timeout, unit);
    }

    /** The future behind the session. */
    public static final class Delegate {
        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        public boolean set(Object value) {
            return future.set(value);
        }

        /** Fails the session with the error. */
        public boolean log(Throwable error) {
            return future.setException(error);
        }
    }
}
