/*
 * Runs when the consumer of an input surface lets it go. It detaches the request's and the
 * texture's listeners, releases both, then counts the input off the processor so a pending
 * shutdown can finish.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

/** DefaultSurfaceProcessor's input-surface release: once the request's consumer is done, frees the texture and surface. */
public final class SurfaceReleaseCallback implements ValueConsumer {
    public final SurfaceProcessor processor;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        request.clearTransformationInfoListener();
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The count drops before checkRelease. With release asked and two inputs, the first
        // callback leaves 1 and nothing closes; the second leaves 0 and the outputs close.
        processor.surfaceCount--;
        processor.checkRelease();
    }
}
