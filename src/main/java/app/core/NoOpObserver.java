/*
 * ResultCallback that ignores every error, close and result notification it receives.
 */
package app.core;

public final class NoOpObserver extends ResultCallback {
    @Override
    public final void onError(int id, PlatformComponentFactory failure) {
    }

    @Override
    public final void onClose(int id) {
    }

    @Override
    public final void onResult(int id, CaptureMetadata captureMetadata) {
    }
}
