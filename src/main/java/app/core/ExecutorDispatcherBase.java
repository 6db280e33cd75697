package app.core;

/** kotlinx.coroutines.ExecutorCoroutineDispatcher under a renamed name: a dispatcher over an executor that can be closed. */
public abstract class ExecutorDispatcherBase {
    public abstract void close();

    public abstract void dispatch(TaskContext context, Runnable block);
}
