package app.core;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

/** A cancel handler wrapping a scheduled future, a user callback or a disposable handle. */
public final class CancellationHandle implements CancelCallback {
    // 0: ScheduledFuture, 1: user-supplied handler, otherwise DisposableHandle
    public final int kind;
    /**
     * Cast according to kind in toString, so it must match the kind given.
     */
    public final Object payload;

    public CancellationHandle(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: return "CancelFutureOnCancel[" + ((ScheduledFuture) payload) + "]";
            case 1: {
                ClickAction2 handler = (ClickAction2) payload;
                // Shows the handler's class and this handle's identity in hex, so handles wrapping
                // the same handler class can be told apart.
                return "CancelHandler.UserSupplied[" + handler.getClass().getSimpleName() + "@" + ButtonComposable.hexAddress(this) + "]";
            }
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) payload) + "]";
        }
    }
}
