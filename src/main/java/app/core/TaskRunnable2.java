/*
 * Runnable wrapper whose mode sets how the wrapped task runs. Mode 0 logs exceptions instead of
 * propagating them, modes 1 and 2 run the task directly, and any other mode first resets the
 * thread priority to 0.
 */
package app.core;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final Runnable task;

    public TaskRunnable2(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    // The exception is logged and swallowed, so the executor thread carries on and
                    // the caller gets no failure signal.
                    ErrorBanner.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 1:
                this.task.run();
                return;
            case 2:
                this.task.run();
                return;
            default:
                // Resets the current thread to priority 0 before the task runs, so the task does
                // not inherit a priority set earlier on a reused thread.
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 reports the wrapped task's description; other modes use the default object
        // form.
        switch (mode) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
