package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

/** An AsyncFunction around a payload: the input is ignored and the payload's FunctionTask future returned. */
public final class TaskWrapper implements AsyncFunction<Object, Object> {
    public final int kind;
    public final Object payload;

    public TaskWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return ((FunctionTask) payload).call();
    }
}
