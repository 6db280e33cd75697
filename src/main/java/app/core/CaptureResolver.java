/*
 * Completes a future with one captured image. It checks that the pipeline is an ImageCapture, sets
 * the target rotation, takes an in-memory picture, and routes the image or error into the
 * completer. The returned string labels the future for debugging, and quality appears only in that
 * label.
 */
package app.core;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Takes one picture through the pipeline's ImageCapture at the given rotation; quality is the JPEG quality asked for. */
public final class CaptureResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object pipeline;
    public final int quality;
    public final int rotation;

    public CaptureResolver(Object pipeline, int quality, int rotation) {
        this.pipeline = pipeline;
        this.quality = quality;
        this.rotation = rotation;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // A pipeline that is not an ImageCapture fails the future at once with
        // IllegalStateException, and no capture is attempted.
        if (!(pipeline instanceof ImageCapture)) {
            completer.setException(new IllegalStateException("Failed to take picture: pipeline is not an image capture."));
            return "takePicture";
        }
        ImageCapture capture = (ImageCapture) pipeline;
        capture.setTargetRotation(rotation);
        // directExecutor runs the callbacks on the thread that reports them, so the completer is
        // set there. Whoever consumes the future must close the ImageProxy it receives.
        capture.takePicture(CameraXExecutors.directExecutor(), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                completer.set(image);
            }

            @Override
            public void onError(ImageCaptureException exception) {
                completer.setException(exception);
            }
        });
        return "takePicture[quality=" + quality + " rotation=" + rotation + "]";
    }
}
