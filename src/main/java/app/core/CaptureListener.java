package app.core;

import android.hardware.camera2.TotalCaptureResult;

/** camera2 Camera2CameraControlImpl.CaptureResultListener under its renamed name: true removes the listener. */
public interface CaptureListener {
    boolean onCaptureCompleted(TotalCaptureResult result);

    default boolean onCaptureResult(TotalCaptureResult result) {
        return onCaptureCompleted(result);
    }
}
