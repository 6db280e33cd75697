package app.core;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import java.util.concurrent.Future;

/**
 * R8-merged Runnable lambdas under one renamed class, picked by kind. Kind 0 is CameraX's future callback listener
 * (Futures.addCallback), which ListenerTask runs: the done future's value or failure goes to the callback.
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
        new ListenerTask(0, (Future) target, (FutureCallback) arg).run();
    }
}
