/*
 * Runs one CameraX initialization attempt on an executor and routes its outcome into a
 * CallbackToFutureAdapter completer, whose future callers wait on.
 */
package app.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** CameraX initialization run on the runtime's executor; the completer gets the initialization's result. */
public final class InitTask implements Runnable {
    public final CameraRuntime runtime;
    public final Context context;
    public final Executor executor;
    public final int attemptsLeft;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startMillis;

    public InitTask(CameraRuntime runtime, Context context, Executor executor, int attemptsLeft,
            CallbackToFutureAdapter.Completer completer, long startMillis) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.attemptsLeft = attemptsLeft;
        this.completer = completer;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        try {
            // Futures.propagate copies the returned future's success, failure or cancellation onto
            // the completer once that future finishes.
            Futures.propagate(runtime.initialize(context), completer);
        } catch (RuntimeException e) {
            // A RuntimeException thrown synchronously by initialize, before any future exists,
            // would otherwise escape run on the executor thread. This fails the completer instead,
            // so its future still completes.
            completer.setException(e);
        }
    }
}
