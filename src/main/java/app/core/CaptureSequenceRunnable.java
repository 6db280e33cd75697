/*
 * Defers one onCaptureSequenceCompleted call: the session, sequence id and frame number are
 * captured at construction and passed unchanged when run, so the call can be posted to any
 * executor.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Forwards onCaptureSequenceCompleted to the held [CameraCaptureSession.CaptureCallback] when run.
 */
public final class CaptureSequenceRunnable implements Runnable {
    public final CaptureHolder callbackHolder;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;

    public CaptureSequenceRunnable(CaptureHolder callbackHolder, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.callbackHolder = callbackHolder;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    /**
     * The holder's callback is cast at run time; anything other than a CaptureCallback throws
     * ClassCastException here.
     */
    @Override
    public void run() {
        ((CameraCaptureSession.CaptureCallback) callbackHolder.callback).onCaptureSequenceCompleted(session, sequenceId, frameNumber);
    }
}
