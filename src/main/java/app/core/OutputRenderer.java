package app.core;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import androidx.camera.core.processing.util.GLUtils.InputFormat;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** CameraX's OpenGlRenderer under a renamed name: the GL renderer's state and the output surfaces it draws to. */
public class OutputRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread ownerThread;
    public int textureId = -1;
    public final LinkedHashMap outputSurfaces = new LinkedHashMap();
    /** The input format the frames are sampled as. */
    public InputFormat format = InputFormat.DEFAULT;

    /** Adds a surface to draw frames to; a surface already registered is kept once. */
    public void registerOutputSurface(Surface surface) {
        if (!outputSurfaces.containsKey(surface)) {
            outputSurfaces.put(surface, surface);
        }
    }

    /** activateExternalTexture: binds the input texture to unit 0 for the current input format. */
    public void reconfigure(int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    }

    /** Stops drawing to the surface; with unregister false it stays known but is not drawn to. */
    public void removeOutputSurface(Surface surface, boolean unregister) {
        if (unregister) {
            outputSurfaces.remove(surface);
        } else {
            outputSurfaces.put(surface, null);
        }
    }
}
