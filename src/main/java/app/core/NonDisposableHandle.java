/*
 * Shared no-op handle: dispose does nothing, childFailed always returns false and getParent
 * reports no parent, so it can be held where no real handle is needed.
 */
package app.core;
import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childFailed(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final CancellableJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
