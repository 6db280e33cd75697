/*
 * Runs the release step for a surface, chosen by kind. Kind 0 frees a Surface and its
 * SurfaceTexture when a surface request finishes. Kind 1 and every other kind close a
 * SurfaceOutput and detach its mapped Surface from the owning processor's renderer. The owner and
 * resource objects must match the types each kind casts them to.
 */
package app.core;

import android.graphics.SurfaceTexture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/** Releases a surface and its related resources once its consumer is done with it. */
public final class SurfaceCleanup implements ValueConsumer {

    public final Object owner;
    public final Object resource;
    public final int kind;

    public SurfaceCleanup(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // The cast only checks the value's type; the result itself does not change what
                // gets released.
                SurfaceRequest.Result result = (SurfaceRequest.Result) value;
                ((Surface) this.owner).release();
                ((SurfaceTexture) this.resource).release();
                return;
            }
            case 1: {
                SurfaceOutput.Event event = (SurfaceOutput.Event) value;
                SurfaceProcessor preview = (SurfaceProcessor) this.owner;
                SurfaceOutput clientOrNull = (SurfaceOutput) this.resource;
                clientOrNull.close();
                // The mapping is removed first, so a repeated event for the same output gets null
                // here and leaves the renderer untouched.
                Surface remove = (Surface) preview.outputSurfaces.remove(clientOrNull);
                if (remove != null) {
                    OutputRenderer renderer = preview.renderer;
                    // Both renderer checks run before the surface is removed, so a failing check
                    // stops the removal.
                    StateChecks.checkFlag((AtomicBoolean) renderer.initialized, true);
                    StateChecks.checkThread((Thread) renderer.ownerThread);
                    renderer.removeOutputSurface(remove, true);
                    return;
                }
                return;
            }
            default: {
                SurfaceOutput.Event event = (SurfaceOutput.Event) value;
                // Same steps as kind 1, but with a DualOutputProcessor as owner.
                DualOutputProcessor processor = (DualOutputProcessor) this.owner;
                SurfaceOutput clientOrNull2 = (SurfaceOutput) this.resource;
                clientOrNull2.close();
                Surface remove2 = (Surface) processor.outputSurfaces.remove(clientOrNull2);
                if (remove2 != null) {
                    OutputRenderer renderer2 = processor.renderer;
                    StateChecks.checkFlag((AtomicBoolean) renderer2.initialized, true);
                    StateChecks.checkThread((Thread) renderer2.ownerThread);
                    renderer2.removeOutputSurface(remove2, true);
                    return;
                }
                return;
            }
        }
    }
}
