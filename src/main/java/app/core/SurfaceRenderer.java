package app.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;

/** DualSurfaceProcessor's GL side under a renamed name: its primary and secondary input textures. */
public class SurfaceRenderer extends DualOutputProcessor {
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public SurfaceRenderer(Executor2 executor, Handler handler) {
        super(executor, handler);
    }

    /** Latches the new frame of both inputs, so the next draw uses it. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (primaryTexture != null) {
            primaryTexture.updateTexImage();
        }
        if (secondaryTexture != null) {
            secondaryTexture.updateTexImage();
        }
    }
}
