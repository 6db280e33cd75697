package app.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import androidx.camera.core.SurfaceOutput;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** CameraX's DefaultSurfaceProcessor under a renamed name: renderer, GL executor and handler, outputs and pending snapshots. */
public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Executor2 executor;
    public final Handler handler;
    public final RendererConfig renderer = new RendererConfig();
    public final LinkedHashMap outputSurfaces = new LinkedHashMap();
    public final ArrayList pendingRequests = new ArrayList();
    public int surfaceCount;
    public boolean releaseRequested;

    public SurfaceProcessor(Executor2 executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /** Latches the new input frame, so the next draw uses it. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }

    /** Once release was asked for and no input surface is left: closes the outputs, drops the renderer's state, ends the GL thread. */
    public void checkRelease() {
        if (!releaseRequested || surfaceCount != 0) {
            return;
        }
        for (Object output : outputSurfaces.keySet()) {
            ((SurfaceOutput) output).close();
        }
        outputSurfaces.clear();
        renderer.outputSurfaces.clear();
        renderer.initialized.set(false);
        handler.getLooper().quitSafely();
    }
}
