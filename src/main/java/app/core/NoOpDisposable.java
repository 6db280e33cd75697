/*
 * Disposable2 whose dispose does nothing, so it may be called any number of times.
 */
package app.core;

public final class NoOpDisposable implements Disposable2 {
    @Override // app.core.Disposable2
    public final void dispose() {
    }
}
