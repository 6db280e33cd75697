package app.core;

import java.util.concurrent.Executor;

/** A queued task listener (Play services' zzm/zzq completion listeners): calls it on its executor when the task ends. */
public final class CallbackRunner {
    public final Executor executor;
    public final SuccessListener successListener;
    public final ErrorListener errorListener;

    public CallbackRunner(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.successListener = listener;
        this.errorListener = null;
    }

    public CallbackRunner(Executor executor, ErrorListener listener) {
        this.executor = executor;
        this.successListener = null;
        this.errorListener = listener;
    }

    /** A success goes to the success listener, a failure (not a cancellation) to the error listener. */
    public void onComplete(TaskImpl task) {
        if (task.isSuccessful()) {
            if (successListener != null) {
                Object result = task.getResult();
                executor.execute(() -> successListener.onSuccess(result));
            }
        } else if (!task.canceled && errorListener != null) {
            Exception exception = task.getException();
            executor.execute(() -> errorListener.onError(exception));
        }
    }
}
