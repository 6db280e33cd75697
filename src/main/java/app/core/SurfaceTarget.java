package app.core;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** CameraX SurfaceRequest under its renamed name; hands on to the real request. */
public final class SurfaceTarget {
    public final SurfaceRequest request;
    public final Spec spec;

    public SurfaceTarget(SurfaceRequest request) {
        this.request = request;
        this.spec = new Spec(request);
    }

    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        request.provideSurface(surface, executor, resultListener);
    }

    /** What the request asks of the surface. */
    public static final class Spec {
        private final SurfaceRequest request;

        Spec(SurfaceRequest request) {
            this.request = request;
        }

        /** 10-bit HDR requests may take YUV input. */
        public boolean allowsYuv() {
            return request.getDynamicRange().is10BitHdr();
        }
    }
}
