/*
 * Hands a completer to a DeferrableSurface. Kind 0 stores it in the surface's d field and any
 * other kind stores it in the f field, each while holding the surface's a lock. It then returns a
 * label naming the surface for that future.
 */
package app.core;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class DeferrableSurfaceCallbacks implements Resolver {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCallbacks(DeferrableSurface surface, int kind) {
        this.kind= kind;
        this.surface= surface;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0:
                synchronized (this.surface.a) {
                    this.surface.d= completer;
                }
                return "DeferrableSurface-termination(" + this.surface + ")";
            default:
                synchronized (this.surface.a) {
                    this.surface.f= completer;
                }
                return "DeferrableSurface-close(" + this.surface + ")";
        }
    }
}
