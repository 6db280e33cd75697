package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** camera2's CaptureCallbackAdapter under a renamed name: a platform capture callback standing for a ResultCallback. */
public final class CallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final ResultCallback callback;

    public CallbackAdapter(ResultCallback callback) {
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }
}
