package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceResources implements ValueConsumer {
    public final SurfaceHost owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceResources(SurfaceHost owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        ReleaseEvent event = (ReleaseEvent) obj;
        SurfaceHost owner = this.owner;
        owner.getClass();
        SurfaceTexture surfaceTexture = this.texture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        owner.openCount--;
        owner.checkRelease();
    }
}
