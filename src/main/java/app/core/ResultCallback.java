/*
 * Base callback with empty hooks, so subclasses override only the events they handle.
 */
package app.core;

public abstract class ResultCallback {
    public void onState(int code) {
    }

    public void onResult(int code, CaptureMetadata captureMetadata) {
    }

    public void onError(int code, PlatformComponentFactory platformComponentFactory) {
    }

    public void onClose(int code) {
    }
}
