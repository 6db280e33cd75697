package app.core;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A camera control task run on the control's executor. Kind 10 starts focus and metering (target MeteringControl,
 * first the completer, second the action); kind 1 starts the on-screen flash (target CameraController, first the
 * AtomicReference that keeps the completer until the flash is applied, second the completer).
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            MeteringControl control = (MeteringControl) target;
            Futures.propagate(control.cameraControl.startFocusAndMetering((FocusMeteringAction) second),
                    (CallbackToFutureAdapter.Completer) first);
        } else {
            ((AtomicReference) first).set(second);
        }
    }
}
