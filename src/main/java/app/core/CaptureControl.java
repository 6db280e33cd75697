/*
 * Declares the camera control operations a wrapper forwards to: flash and screen-flash settings,
 * still-capture pipelines and requests, focus metering, the sensor rectangle, and interop and
 * session options.
 */
package app.core;

import android.graphics.Rect;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/** CameraX CameraControlInternal under its renamed name: the camera control calls CaptureWrapper forwards. */
public interface CaptureControl {
    /**
     * createCapturePipeline and submitStillCaptureRequests both take the capture mode and flash
     * type, and both return futures rather than blocking.
     */
    ListenableFuture createCapturePipeline(int captureMode, int flashType);

    AttributeMap getInteropConfig();

    void setScheduler(ImageCapture.ScreenFlash screenFlash);

    Rect getSensorRect();

    void addInteropConfig(AttributeMap config);

    void setFlashMode(int flashMode);

    ListenableFuture submitStillCaptureRequests(ArrayList configs, int captureMode, int flashType);

    void addSessionConfig(CaptureConfigBuilder builder);

    ListenableFuture submitRequest(FocusMeteringAction action);

    void clearInteropConfig();
}
