package app.core;

/** com.google.android.gms.tasks.TaskExecutors under a renamed name: the executor task callbacks run on by default. */
public final class ExecutorHolder {
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor();

    private ExecutorHolder() {
    }
}
