/*
 * Runnable that stores an owner and up to three arguments and, when run, performs one deferred
 * action chosen by kind. The actions are: forward a completed, progressed or failed capture result
 * to a holder's capture callback; configure a surface processor and settle a completer with the
 * outcome; register an observer; or tear down a surface binding. The constructor only stores
 * references and all casts happen in run, so a kind paired with arguments of the wrong types fails
 * there with a ClassCastException.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 5 are tested explicitly, and every other value falls through
     * to the surface teardown.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) this.owner).callback).onCaptureCompleted((CameraCaptureSession) this.first, (CaptureRequest) this.second, (TotalCaptureResult) this.third);
        } else if (i == 1) {
            ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) this.owner).callback).onCaptureProgressed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureResult) this.third);
        } else if (i == 2) {
            ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) this.owner).callback).onCaptureFailed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
        } else if (i == 3) {
            ProcessorConfig config = (ProcessorConfig) this.first;
            Map map2 = (Map) this.second;
            FutureCompleter aa = (FutureCompleter) this.third;
            Preview this$0 = (Preview) this.owner;
            this$0.getClass();
            // Success settles the completer with null. Only a RuntimeException is routed to
            // setException; any other Throwable propagates out of run.
            try {
                this$0.surfaceProcessor.configure(config, map2);
                aa.set(null);
            } catch (RuntimeException runtimeException) {
                aa.setException(runtimeException);
            }
        } else if (i == 4) {
            ProcessorConfig config2 = (ProcessorConfig) this.first;
            Map map = (Map) this.second;
            FutureCompleter aa2 = (FutureCompleter) this.third;
            ProcessorHandle handle = (ProcessorHandle) this.owner;
            handle.getClass();
            try {
                handle.processor.configure(config2, map);
                aa2.set(null);
            } catch (RuntimeException runtimeException2) {
                aa2.setException(runtimeException2);
            }
        } else if (i == 5) {
            ((StateObservable) this.owner).addObserver((StateObserver) this.first, (Executor) this.second, (ServiceContainer) this.third);
        } else {
            // Teardown for any kind outside 0 to 5: the pending callback is closed and cleared,
            // and the surface is released. Session and request are cleared only if they are still
            // the exact instances this task was built with, so a newer session or request set in
            // the meantime survives.
            SurfaceBinding binding = (SurfaceBinding) this.owner;
            Callback callback = binding.pendingCallback;
            if (callback != null) {
                callback.close();
                binding.pendingCallback = null;
            }
            ((Surface) this.first).release();
            if (binding.session == (CameraSession) this.second) {
                binding.session = null;
            }
            if (binding.request == (SurfaceTarget) this.third) {
                binding.request = null;
            }
        }
    }
}
