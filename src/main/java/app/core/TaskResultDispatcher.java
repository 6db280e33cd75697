/*
 * Posts handling of a pending result onto the given executor, and routes cancel, error and success
 * callbacks to the wrapped handler.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskResultDispatcher implements ResultListener, CancelListener, ErrorListener, SuccessListener {
    public final int kind;
    public final Executor executor;
    public final TaskCompletionSource3 source;
    public final TaskHandler handler;

    public TaskResultDispatcher(Executor executor, TaskCompletionSource3 taskCompletionSource3, TaskHandler taskHandler, int i) {
        this.kind = i;
        this.executor = executor;
        this.source = taskCompletionSource3;
        this.handler = taskHandler;
    }

    @Override
    public final void dispatch(PendingResult pendingResult) {
        // Kind 0 posts a TaskRunnable of variant 12 and any other kind variant 13; both carry this
        // dispatcher and the result.
        if (this.kind != 0) {
            this.executor.execute(new TaskRunnable(13, this, pendingResult, false));
        } else {
            this.executor.execute(new TaskRunnable(12, this, pendingResult, false));
        }
    }

    @Override
    public void onCancelled() {
        // Each listener callback forwards directly to the matching handler method on the calling
        // thread.
        this.handler.onCancel();
    }

    @Override
    public void onError(Exception exc) {
        this.handler.onFailure(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        this.handler.onSuccess(obj);
    }
}
