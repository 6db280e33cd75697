/*
 * Runnable that holds one pending callback invocation and performs it later. An int mode selects
 * which callback runs, target is the object that receives it, payload is its argument, and index
 * is passed along as a code. Modes 0 to 3 forward to result or camera callbacks. Modes 4 and 5 and
 * the default route activity results through a registry or a dispatcher.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

public final class DeferredCallback2 implements Runnable {
    public final int index;
    public final int mode;
    public final Object payload;
    public final Object target;

    public DeferredCallback2(int index, int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Same fields as the other constructor, but the argument order differs and the payload is an
     * AutoCloseable.
     */
    public DeferredCallback2(Object obj, AutoCloseable autoCloseable, int index, int mode) {
        this.mode = mode;
        this.target = obj;
        this.payload = autoCloseable;
        this.index = index;
    }

    @Override
    public final void run() {
        Callback callback;
        switch (this.mode) {
            case 0:
                PlatformComponentFactory platformComponentFactory = (PlatformComponentFactory) this.payload;
                ((ResultCallback) this.target).onError(this.index, platformComponentFactory);
                return;
            case 1:
                CaptureMetadata captureMetadata = (CaptureMetadata) this.payload;
                ((ResultCallback) this.target).onResult(this.index, captureMetadata);
                return;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) this.target).callback).onCaptureSequenceAborted((CameraCaptureSession) this.payload, this.index);
                return;
            case 3:
                ((CameraDevice.StateCallback) ((CameraStateCallback) this.target).callback).onError((CameraDevice) this.payload, this.index);
                return;
            case 4:
                // Finds the key registered for this request code; an unknown code drops the
                // result.
                Serializable serializable = (Serializable) ((ResultWrapper) this.payload).value;
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.target;
                int code = this.index;
                String key = (String) activityResultRegistry.rcToKey.get(code);
                if (key != null) {
                    RegistryEntry registryEntry = (RegistryEntry) activityResultRegistry.keyToCallback.get(key);
                    if (registryEntry == null) {
                        callback = null;
                    } else {
                        callback = registryEntry.callback;
                    }
                    // With no callback registered yet, the result is parked in
                    // parsedPendingResults under its key, and any older raw pending result for
                    // that key is removed.
                    if (callback == null) {
                        activityResultRegistry.pendingResults.remove(key);
                        activityResultRegistry.parsedPendingResults.put(key, serializable);
                        return;
                    }
                    Callback callback2 = registryEntry.callback;
                    // A result is delivered only if its key is still in launchedKeys. Removing the
                    // key means a second result for the same launch is silently dropped.
                    if (activityResultRegistry.launchedKeys.remove(key)) {
                        callback2.deliver(serializable);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // Turns the send failure into a result intent carrying the exception as an extra,
                // then dispatches it with result code 0.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                ((ActivityResultRegistry) this.target).dispatchResult(this.index, 0, intent);
                return;
            default:
                ((ResultDispatcher) this.target).delegate.dispatch(this.index, (Serializable) this.payload);
                return;
        }
    }
}
