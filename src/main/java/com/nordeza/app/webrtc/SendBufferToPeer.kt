/*
 * Sends a byte array as one binary message on a session's data channel. It returns false without
 * sending when the session is disposed, the channel is missing or not open, or send throws. While
 * waiting for the queue to drain, it polls every 20 ms. It then checks state again, because the
 * channel can close or the session be disposed during the wait.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import java.nio.ByteBuffer

import kotlinx.coroutines.delay

import org.webrtc.DataChannel

private suspend fun NordeZaEngine.sendBufferToPeer(session: NordeZaEngine.PeerSession, bytes: ByteArray): Boolean {
    val dc = session.dataChannel
    if (session.disposed.get() || dc == null || dc.state() != DataChannel.State.OPEN) return false
    // Wait while more than about 1 MB is still queued on the channel.
    while (dc.bufferedAmount() > 1_000_000L && dc.state() == DataChannel.State.OPEN && !session.disposed.get()) {
        delay(20)
    }
    if (session.disposed.get() || dc.state() != DataChannel.State.OPEN) return false
    val buffer = DataChannel.Buffer(ByteBuffer.wrap(bytes), true)
    return try {
        dc.send(buffer)
    } catch (_: Exception) {
        false
    }
}
