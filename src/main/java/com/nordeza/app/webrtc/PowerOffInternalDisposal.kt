package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import kotlinx.coroutines.delay

/** Delayed teardown after power-off: disconnects signaling if still off, then disposes the sessions. */
internal suspend fun NordeZaEngine.powerOffInternalDisposal(
    keepAudioMode: Boolean,
    sessionsToDispose: List<NordeZaEngine.PeerSession>,
) {
    // Waits 80 ms before checking, so a power-on within that window keeps signaling connected.
    delay(80)
    if (!keepAudioMode && !_uiState.value.isPoweredOn) {
        signaling.disconnect()
    }
    // Sessions are disposed whether or not signaling was disconnected.
    for (session in sessionsToDispose) {
        disposeSessionNow(session)
    }
}
