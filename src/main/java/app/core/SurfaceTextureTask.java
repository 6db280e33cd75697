/*
 * Runnable that calls one of four static `SurfaceTextureHelper` methods on a stored helper, chosen
 * by `action`.
 */
package app.core;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.action = i;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        // Actions 0, 1 and 2 call a, d and c. Any other value, including negatives, calls e.
        switch (this.action) {
            case 0:
                SurfaceTextureHelper.a(this.helper);
                break;
            case 1:
                SurfaceTextureHelper.d(this.helper);
                break;
            case 2:
                SurfaceTextureHelper.c(this.helper);
                break;
            default:
                SurfaceTextureHelper.e(this.helper);
                break;
        }
    }
}
