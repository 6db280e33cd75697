package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the camera2 capture callback a repeating request reports to. */
public final class CaptureHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
