package app.core;

/** A surface request paired with the surface to provide (RequestHandler's provide-surface kind). */
public final class SurfaceBinding {
    public final SurfaceTarget request;

    public SurfaceBinding(SurfaceTarget request) {
        this.request = request;
    }
}
