package app.core;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * R8-merged Runnable lambdas under one renamed class, picked by kind. Kind 0 is CameraX's future callback listener
 * (Futures.addCallback): once the future is done, its value goes to the callback's onSuccess, its failure to onFailure.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("IndexedRunnable kind " + kind);
        }
        FutureCallback<Object> callback = (FutureCallback<Object>) arg;
        Object value;
        try {
            value = Futures.getDone((Future<Object>) target);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
