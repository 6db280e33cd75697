/*
 * Runnable that, when run, wraps its task and listener in an Mm and submits it to the J field of
 * the stored Qm. The mode picks which Mm variant is used.
 */
package app.core;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final app.core.Qm executor;
    public final Runnable task;
    public final o.bw listener;
    /**
     * Arguments arrive as executor, task, listener, then mode. The mode is not range-checked.
     */
    public ExecutorTask(final app.core.Qm mListener, final Runnable mTransportListeners, final o.bw listener, final int n) {
        this.mode = n;
        this.executor = mListener;
        this.task = mTransportListeners;
        this.listener = listener;
    }
    
    // Each mode hands the task to the executor wrapped in a different Mm variant.
    @Override
    public final void run() {
        // Mode 0 maps to Mm variant 0, mode 1 to variant 2, and every other mode to variant 1, so
        // the numbers do not line up after zero.
        switch (mode) {
            case 0: {
                final app.core.Qm log = this.executor;
                // Calling getClass() on a null executor throws NullPointerException before
                // anything is queued.
                log.getClass();
                final o.bw listener = this.listener;
                final Runnable task = this.task;
                final app.core.Mm mm = new app.core.Mm(task, listener, 0);
                log.J.execute(mm);
                break;
            }
            case 1: {
                final app.core.Qm log2 = this.executor;
                log2.getClass();
                final o.bw listener2 = this.listener;
                final Runnable task2 = this.task;
                final app.core.Mm mm2 = new app.core.Mm(task2, listener2, 2);
                log2.J.execute(mm2);
                break;
            }
            default: {
                final app.core.Qm log3 = this.executor;
                log3.getClass();
                final o.bw listener3 = this.listener;
                final Runnable task3 = this.task;
                final app.core.Mm mm3 = new app.core.Mm(task3, listener3, 1);
                log3.J.execute(mm3);
                break;
            }
        }
    }
}
