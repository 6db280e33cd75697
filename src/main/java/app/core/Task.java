package app.core;

import java.util.concurrent.Executor;

/** com.google.android.gms.tasks.Task under a renamed name: an asynchronous result with listeners. */
public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Calls listener (as SuccessListener and/or ErrorListener) on executor once the task completes. */
    public abstract void addListener(Executor executor, Object listener);
}
