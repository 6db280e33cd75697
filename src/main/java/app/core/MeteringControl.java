package app.core;

import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

/** camera2 FocusMeteringControl as its tasks read it: the camera's control and the executor its work runs on. */
public final class MeteringControl {
    public final CameraControl cameraControl;
    public final Executor executor;

    public MeteringControl(CameraControl cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
