package app.core;

/** CameraX SurfaceRequest.TransformationInfoListener under its renamed name: told each new output frame info. */
public interface FrameListener {
    void onOutputFrame(OutputFrame outputFrame);
}
