/*
 * Reacts to camera events for one local video capture generation, and ignores events from an older
 * generation. A disconnect or freeze while the device is locked or not interactive goes to the
 * engine's lock handling. An error on a capture resumed after a lock, with retries allowed, stops
 * the call, marks it paused for the screen lock and schedules one restart after 650 ms.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import android.util.Log

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.webrtc.CameraVideoCapturer

private class VideoCallCameraEvents(
    private val engine: NordeZaEngine,
    private val gen: Long,
    private val fromLockResume: Boolean,
    private val allowRetry: Boolean,
    private val preferFront: Boolean,
) : CameraVideoCapturer.CameraEventsHandler {
    /**
     * Opening, first frame and close need no action here.
     */
    override fun onCameraOpening(cameraName: String?) {
    }

    override fun onFirstFrameAvailable() {
    }

    override fun onCameraClosed() {
    }

    override fun onCameraDisconnected() {
        Log.w("P2PRadioEngine", "Camera2 disconnected")
        // Compares with the engine's current generation so a superseded capturer cannot act on the
        // newer call.
        if (engine.localVideoGeneration.get() != gen) return
        if (!engine.isDeviceInteractiveAndUnlocked()) {
            engine.onDeviceLocked()
        }
    }

    override fun onCameraFreezed(errorDescription: String?) {
        Log.w("P2PRadioEngine", "Camera2 frozen: $errorDescription")
        if (engine.localVideoGeneration.get() != gen) return
        if (!engine.isDeviceInteractiveAndUnlocked()) {
            engine.onDeviceLocked()
        }
    }

    override fun onCameraError(errorDescription: String?) {
        Log.w("P2PRadioEngine", "Camera2 error: $errorDescription")
        if (engine.localVideoGeneration.get() != gen) return
        if (fromLockResume && allowRetry) {
            // Handle the error like a screen lock: stop the call, then try one restart without further retries.
            engine.scope.launch {
                // Keeps an already saved paused room if one is set, otherwise takes the current
                // channel.
                val room = if (engine.lockPausedChannel.isNotEmpty()) {
                    engine.lockPausedChannel
                } else {
                    engine._uiState.value.channel
                }
                engine.cameraPausedForScreenLock = true
                engine.lockPausedChannel = room
                engine.resumeFrontCameraAfterLock = preferFront
                engine.stopVideoCallInternal(false)
                delay(650)
                if (engine.cameraPausedForScreenLock && engine.isDeviceInteractiveAndUnlocked()) {
                    engine.startVideoCallInternal(preferFront, true, false)
                }
            }
        }
    }
}
