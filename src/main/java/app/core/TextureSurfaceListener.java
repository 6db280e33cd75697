/*
 * Feeds TextureView surface events to its controller. When a texture becomes available it is
 * stored and either provided as a surface or, while a release is pending, the surface request is
 * invalidated. When the texture is destroyed during a pending release, its release is deferred
 * until the release future finishes, through a task run on the main executor. Each texture update
 * completes and clears any waiting frame completer.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureSurfaceController owner;

    public TextureSurfaceListener(TextureSurfaceController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        TextureSurfaceController controller = this.owner;
        controller.surfaceTexture = surfaceTexture;
        // With no release pending the new texture can be provided at once. Otherwise signalling
        // invalidation makes the current surface request stale.
        if (controller.releaseFuture == null) {
            controller.provideSurface();
        } else {
            controller.surfaceRequest.getClass();
            Objects.toString(controller.surfaceRequest);
            controller.surfaceRequest.invalidation.signal();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureSurfaceController controller = this.owner;
        controller.surfaceTexture = null;
        ListenableResult releaseFuture = controller.releaseFuture;
        if (releaseFuture != null) {
            IndexedTask releaseTask = new IndexedTask(18, this, surfaceTexture);
            Executor executor = ContextExecutors.mainExecutor(controller.parentView.getContext());
            releaseFuture.addListener(new IndexedRunnable(0, releaseFuture, releaseTask), executor);
            controller.detachedTexture = surfaceTexture;
            // Returning false keeps TextureView from releasing the texture itself. The queued task
            // handles it after the pending release completes, and detachedTexture keeps a
            // reference until then.
            return false;
        }
        // With no pending release, true lets TextureView release the texture right away.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // getAndSet(null) hands the completer to one update only, so later frames find null and do
        // nothing until a new completer is stored.
        ResultCompleter andSet = (ResultCompleter) this.owner.frameUpdateCompleter.getAndSet(null);
        if (andSet != null) {
            andSet.set(null);
        }
    }
}
