/*
 * Camera device state callback whose open, close, disconnect and error handlers all do nothing, so
 * every state change is ignored.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

public final class CameraStateListener extends CameraDevice.StateCallback {
    @Override
    public final void onClosed(CameraDevice cameraDevice) {
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int n) {
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
    }
}
