/*
 * Capture callback whose behaviour depends on kind and on what target holds. For kind 1, each
 * completed result is recorded on a yG under its lock. For kind 2, completed results go to every
 * callback of every task of an Na0. Kind 0 reacts only to d, by handing a ReleaseTask to the
 * shared executor. Every other pairing of kind and callback does nothing.
 */
package app.core;

import java.util.HashSet;
import java.util.List;
import app.core.D90;
import app.core.Na0;
import app.core.Rb;
import app.core.V80;
import app.core.VZ;
import app.core.Yb;
import app.core.Zb;
import app.core.yG;

public final class DispatchCallback extends Rb {
    /**
     * Cast according to kind: a yG for 1 and an Na0 for 2. Kind 0 passes this callback itself to
     * ReleaseTask instead.
     */
    public final Object target;
    public final int kind;

    public DispatchCallback(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void b(int n, Yb cameraCaptureResult) {
        switch (this.kind) {
            case 1: {
                yG camera2CameraImpl = (yG)this.target;
                Object lock = camera2CameraImpl.J;
                // Holding J keeps the check of N and the write to R together. When N is set, the
                // result is dropped and k() is not called. Otherwise the result is stored in R
                // under d(), wrapped in a Zb.
                synchronized (lock) {
                    if (!camera2CameraImpl.N) {
                        camera2CameraImpl.R.put(cameraCaptureResult.d(), new Zb(cameraCaptureResult));
                        camera2CameraImpl.k();
                    }
                }
                return;
            }
            case 2:
                // Each callback gets a new D90 wrapping the same result plus config.g.g and -1.
                // With 2 tasks of 3 callbacks each, 6 wrappers are built per result.
                for (V80 task : (HashSet<V80>) ((Na0) this.target).J) {
                    VZ config = task.m;
                    for (Rb callback : (List<Rb>) config.g.e) {
                        callback.b(n, new D90(cameraCaptureResult, config.g.g, -1L));
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void d(int n) {
        switch (this.kind) {
            case 0:
                // The work is queued on the executor rather than run on the calling thread.
                CoroutineLauncher.executor().execute(new ReleaseTask(14, this));
                return;
            default:
                return;
        }
    }
}
