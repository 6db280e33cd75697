package app.core;

import androidx.activity.result.ActivityResultCallback;

/** androidx ActivityResultCallback under its renamed name: onResult receives the parsed result. */
public interface ActivityLauncher extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
