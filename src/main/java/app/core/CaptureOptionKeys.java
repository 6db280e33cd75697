package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

/** camera2 Camera2ImplConfig under its renamed name: a config wrapper and the camera2 option keys. */
public final class CaptureOptionKeys extends OptionsSnapshot {
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";
    public static final OptionKey TEMPLATE_TYPE = new OptionKey("camera2.captureRequest.templateType", Integer.class);
    public static final OptionKey DEVICE_STATE_CALLBACK = new OptionKey("camera2.cameraDevice.stateCallback", CameraDevice.StateCallback.class);
    public static final OptionKey SESSION_STATE_CALLBACK = new OptionKey("camera2.cameraCaptureSession.stateCallback", CameraCaptureSession.StateCallback.class);
    public static final OptionKey CAPTURE_CALLBACK = new OptionKey("camera2.cameraCaptureSession.captureCallback", CameraCaptureSession.CaptureCallback.class);
    /** Physical camera id of the session. */
    public static final OptionKey STRING_OPTION = new OptionKey("camera2.cameraCaptureSession.physicalCameraId", String.class);
    /** Stream use case, -1 when unset. */
    public static final OptionKey LONG_OPTION = new OptionKey("camera2.cameraCaptureSession.streamUseCase", Long.class);

    public CaptureOptionKeys(AttributeMap config) {
        super(config);
    }

    /** The option key under which a capture request key's value is kept. */
    public static OptionKey keyFor(CaptureRequest.Key<?> key) {
        return new OptionKey(CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class);
    }
}
