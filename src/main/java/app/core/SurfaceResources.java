/*
 * Frees a processor's surface once its SurfaceRequest result arrives. It detaches the frame
 * listener, releases the texture and then the surface, and decrements the owner's surfaceCount.
 * checkRelease is called last, so it sees the lowered count.
 */
package app.core;
import androidx.camera.core.SurfaceRequest;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceResources implements ValueConsumer {
    public final SurfaceProcessor owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceResources(SurfaceProcessor owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result event = (SurfaceRequest.Result) obj;
        SurfaceProcessor owner = this.owner;
        owner.getClass();
        SurfaceTexture surfaceTexture = this.texture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        owner.surfaceCount--;
        owner.checkRelease();
    }
}
