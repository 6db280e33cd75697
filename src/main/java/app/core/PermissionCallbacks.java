package app.core;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks for permission requests whose outcome nothing waits on; kind 28 is the
 * notification permission MainActivity asks for with the microphone: its answer is ignored.
 */
public final class PermissionCallbacks implements ActivityResultCallback<Object> {
    public final int kind;

    public PermissionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
