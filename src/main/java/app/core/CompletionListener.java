package app.core;

/** com.google.android.gms.tasks.OnCanceledListener under a renamed name: called when the task is cancelled. */
public interface CompletionListener {
    void onDone();
}
