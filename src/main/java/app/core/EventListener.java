package app.core;

/** com.google.android.gms.tasks.OnCompleteListener under a renamed name: called with the task once it ends. */
public interface EventListener {
    void onEvent(Task change);
}
