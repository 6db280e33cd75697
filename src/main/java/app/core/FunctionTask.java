package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** A deferred call on its target; kind 21 yields the camera runtime's initialization future. */
public final class FunctionTask {
    public final int kind;
    public final Object target;

    public FunctionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ListenableFuture call() {
        return ((CameraRuntime) target).initializeFuture;
    }
}
