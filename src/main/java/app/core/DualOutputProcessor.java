package app.core;

/** CameraX's DualSurfaceProcessor under a renamed name: a SurfaceProcessor drawing two inputs (its renderer has both textures). */
public class DualOutputProcessor extends SurfaceProcessor {
    public DualOutputProcessor(Executor2 executor, android.os.Handler handler) {
        super(executor, handler);
    }
}
