/*
 * Listener that passes each completed capture result to the target's handler, cast to
 * CaptureResultSink, and always returns false from onCaptureCompleted.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultForwarder implements CaptureListener {
    public final CaptureTarget target;

    public CaptureResultForwarder(CaptureTarget captureTarget) {
        this.target = captureTarget;
    }

    @Override // app.core.CaptureListener
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        ((CaptureResultSink) this.target.handler).onResult(totalCaptureResult);
        return false;
    }
}
