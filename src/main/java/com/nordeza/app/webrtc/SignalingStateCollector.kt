/*
 * Records each signaling state in the UI state along with a status message built from the power
 * flag, the channel and the peer count. Once connected while powered on, it sends a hello.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.RadioUiState
import app.core.copy

import com.nordeza.app.signaling.SignalingState
import kotlinx.coroutines.flow.FlowCollector

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class SignalingStateCollector(private val engine: NordeZaEngine) : FlowCollector<SignalingState> {
    override suspend fun emit(state: SignalingState) {
        var cur: RadioUiState
        var next: RadioUiState
        // The loop rebuilds the message from the latest state until compareAndSet succeeds. For
        // example, CONNECTED with 3 peers on channel 7 gives "READY ON 7 — 3 PEER(S) IN MESH".
        do {
            cur = engine._uiState.value
            next = cur.copy(signalingState = state, statusMessage = when {
                !cur.isPoweredOn -> "RADIO OFF — TAP POWER TO TUNE"
                state == SignalingState.CONNECTING -> "TUNING ${cur.channel}..."
                state == SignalingState.CONNECTED && cur.peers.isEmpty() -> "LISTENING ON ${cur.channel} — WAITING FOR PEERS"
                state == SignalingState.CONNECTED -> "READY ON ${cur.channel} — ${cur.peers.size} PEER(S) IN MESH"
                else -> "OFFLINE"
            })
        } while (!engine._uiState.compareAndSet(cur, next))
        // Power is read again after the loop, so a power-off that lands in between skips
        // sendHello.
        if (state == SignalingState.CONNECTED && engine._uiState.value.isPoweredOn) {
            engine.sendHello()
        }
    }
}
