/*
 * Watches one WebRTC data channel for a comms session and refreshes the session's last-activity
 * time on every state change and message. Reaching OPEN completes the session's open signal with
 * true, while CLOSING or CLOSED completes it with false. Binary messages go to the engine on its
 * chunk IO dispatcher.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import kotlinx.coroutines.launch
import org.webrtc.DataChannel

class CommsDataChannelObserver(
    private val session: NordeZaEngine.CommsP2PSession,
    private val dc: DataChannel,
    private val engine: NordeZaEngine,
) : DataChannel.Observer {

    override fun onBufferedAmountChange(previousAmount: Long) = Unit

    override fun onStateChange() {
        session.lastActivityMs = System.currentTimeMillis()
        when (dc.state()) {
            DataChannel.State.OPEN -> session.openSignal.complete(true)
            DataChannel.State.CLOSING,
            DataChannel.State.CLOSED -> session.openSignal.complete(false)
            else -> Unit
        }
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        session.lastActivityMs = System.currentTimeMillis()
        // The remaining bytes are copied out first, so the launched coroutine reads its own array
        // and not the WebRTC buffer; non-binary messages are dropped after this copy.
        val bytes = ByteArray(buffer.data.remaining()).also { buffer.data.get(it) }
        if (buffer.binary) {
            engine.scope.launch(engine.chunkIoDispatcher) { engine.handleIncomingCommsBinaryChunk(bytes) }
        }
    }
}
