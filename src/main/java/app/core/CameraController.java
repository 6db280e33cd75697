package app.core;

import java.util.concurrent.Executor;

/** camera2 Camera2CameraControlImpl as its tasks read it: the executor its requests are serialized on. */
public final class CameraController {
    public final Executor serialExecutor;

    public CameraController(Executor serialExecutor) {
        this.serialExecutor = serialExecutor;
    }
}
