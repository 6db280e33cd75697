package app.core;

/** com.google.android.gms.tasks.OnFailureListener under a renamed name. */
public interface ErrorListener {
    void onError(Exception e);
}
