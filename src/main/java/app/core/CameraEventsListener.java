/*
 * Handles WebRTC camera capturer events for one engine session. Each acting handler first compares
 * its captured session number with the engine's current counter and ignores events from an older
 * session. Disconnects and freezes stop the pending camera when the user is not active. Errors
 * launch a recovery coroutine only when the session was streaming and auto-retry is on, passing
 * the reconnect flag along. Opening, closed and first-frame events are ignored.
 */
package app.core;

import android.util.Log;

import org.webrtc.CameraVideoCapturer;

public final class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {
    public final NordeZaEngine engine;
    /**
     * Session number at creation; events are acted on only while it still equals
     * engine.sessionCounter.
     */
    public final long sessionId;
    public final boolean wasStreaming;
    public final boolean autoRetry;
    public final boolean reconnect;

    public CameraEventsListener(NordeZaEngine engine, long sessionId, boolean wasStreaming, boolean autoRetry, boolean reconnect) {
        this.engine = engine;
        this.sessionId = sessionId;
        this.wasStreaming = wasStreaming;
        this.autoRetry = autoRetry;
        this.reconnect = reconnect;
    }

    @Override
    public final void onFirstFrameAvailable() {}

    @Override
    public final void onCameraDisconnected() {
        Log.w("P2PRadioEngine", "Camera2 disconnected");
        NordeZaEngine engine = this.engine;
        // A listener left over from a replaced session returns here, so its late callbacks do not
        // touch the newer camera.
        if (engine.sessionCounter.get() != sessionId) {
            return;
        }
        if (!engine.isUserActive()) {
            engine.stopPendingCamera();
        }
    }

    @Override
    public final void onCameraError(String msg) {
        Helpers.logWarning("Camera2 error: ", msg, "P2PRadioEngine");
        NordeZaEngine engine = this.engine;
        if (engine.sessionCounter.get() != sessionId) {
            return;
        }
        // Both flags must be true; otherwise an error is only logged.
        if (wasStreaming && autoRetry) {
            CameraRecoveryJob recovery = new CameraRecoveryJob(engine, reconnect, null);
            CoroutineLauncher.launch(engine.scope, null, null, recovery, 3);
        }
    }

    @Override
    public final void onCameraFreezed(String msg) {
        Helpers.logWarning("Camera2 frozen: ", msg, "P2PRadioEngine");
        NordeZaEngine engine = this.engine;
        if (engine.sessionCounter.get() != sessionId) {
            return;
        }
        if (!engine.isUserActive()) {
            engine.stopPendingCamera();
        }
    }

    @Override
    public final void onCameraOpening(String msg) {}

    @Override
    public final void onCameraClosed() {}
}
