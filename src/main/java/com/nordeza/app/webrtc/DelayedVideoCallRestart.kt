/*
 * Waits 650 ms, then restarts the video call if it is still paused for a screen lock.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedVideoCallRestart(
    private val engine: NordeZaEngine,
    private val preferFront: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(650)
        // Both conditions are rechecked after the wait, since the lock state may change meanwhile.
        if (engine.cameraPausedForScreenLock && engine.isDeviceInteractiveAndUnlocked()) {
            engine.startVideoCallInternal(preferFront, true, false)
        }
    }
}
