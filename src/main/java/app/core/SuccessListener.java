package app.core;

/** com.google.android.gms.tasks.OnSuccessListener under a renamed name. */
public interface SuccessListener {
    void onSuccess(Object result);
}
