package app.core;

/** CameraX SurfaceRequest.TransformationInfo as the processor reads it: whether the frame carries the camera transform. */
public final class OutputFrame {
    public final boolean yuv;

    public OutputFrame(boolean yuv) {
        this.yuv = yuv;
    }
}
