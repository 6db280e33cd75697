/*
 * Runnable that delivers one camera device state change to a stored CameraDevice.StateCallback, so
 * the notification can be queued and run later on whichever thread runs it.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatch implements Runnable {
    // 0 = closed, 1 = disconnected, otherwise opened
    public final int kind;
    public final CameraStateCallback callbackHolder;
    public final CameraDevice device;

    public CameraStateDispatch(CameraStateCallback cameraStateCallback, CameraDevice cameraDevice, int i) {
        this.kind = i;
        this.callbackHolder = cameraStateCallback;
        this.device = cameraDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 or 1 falls to default and reports opened, so a new state needs its
        // own case; the cast throws ClassCastException if the holder's callback is not a
        // CameraDevice.StateCallback.
        switch (this.kind) {
            case 0:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onClosed(this.device);
                break;
            case 1:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onDisconnected(this.device);
                break;
            default:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onOpened(this.device);
                break;
        }
    }
}
