/*
 * Holds a camera capture callback as a ResultCallback; the constructor rejects null, so the final
 * field is never null afterwards.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends ResultCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
