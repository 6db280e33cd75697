/*
 * Pairs view.L with a posted task, so dispose removes that task's pending callbacks from view.L
 * before they run.
 */
package app.core;

public final class HandlerTaskDisposable implements Un {
    public final Ow view;
    public final Z60 task;

    public HandlerTaskDisposable(Ow handler, Z60 runnable) {
        this.view = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.view.L.removeCallbacks(this.task);
    }
}
