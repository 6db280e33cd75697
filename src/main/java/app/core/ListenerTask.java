/*
 * A Runnable to run once its future is done. It reads the outcome without blocking and sends it to
 * exactly one of the callback's onSuccess or onFailure methods.
 */
package app.core;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** CameraX Futures.CallbackListener under its renamed name: hands a done future's outcome to its callback. */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Future future;
    public final FutureCallback callback;

    public ListenerTask(int kind, Future future, FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Other exceptions from getDone, such as a cancellation or a future that is not yet
            // done, are routed to onFailure below.
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so that the callback sees the future's own failure
            // rather than the wrapper.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess sits outside the try, so an exception it throws is not turned into an
        // onFailure call.
        callback.onSuccess(value);
    }
}
