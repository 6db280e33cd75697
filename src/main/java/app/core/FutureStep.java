/*
 * Adapts one capture-pipeline phase to an AsyncFunction so it can be chained onto a future,
 * choosing pre- or post-capture by kind.
 */
package app.core;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of a still capture: kind 2 runs the pipeline's pre-capture, kind 3 its post-capture. */
public final class FutureStep implements AsyncFunction<Object, Void> {
    public final ListenableFuture pipeline;
    public final int kind;

    public FutureStep(ListenableFuture pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) throws Exception {
        // getDone reads the pipeline without waiting, so this step must only run after that future
        // has completed.
        CameraCapturePipeline capturePipeline = (CameraCapturePipeline) Futures.getDone(pipeline);
        // Only kind 2 selects pre-capture; every other kind runs post-capture.
        return kind == 2 ? capturePipeline.invokePreCapture() : capturePipeline.invokePostCapture();
    }
}
