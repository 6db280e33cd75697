/*
 * Contract for an object that holds a camera capture session's setup, giving out its request
 * builder, executor, state callback and surfaces, and accepting capture requests to submit.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CameraSessionHolder {
    Object getToken();

    RequestBuilder getRequestBuilder();

    void setRequestBuilder(RequestBuilder requestBuilder);

    int getState();

    Executor getExecutor();

    void submitRequest(CaptureRequest captureRequest);

    CameraCaptureSession.StateCallback getStateCallback();

    List getSurfaces();
}
