package com.nordeza.app.signaling

import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Acknowledge a QoS1 PUBLISH by writing a PUBACK under [GlobalInboxClient.BrokerSession.writeMutex],
 * only while [stream] is still the session's current output; write errors are ignored.
 */
internal suspend fun CoroutineScope.sendPubAckAsync(
    packetId: Int,
    session: GlobalInboxClient.BrokerSession,
    stream: OutputStream,
) {
    try {
        // PUBACK is 0x40, remaining length 2, then the packet id big-endian; id 300 gives 0x01
        // 0x2C.
        val ack = byteArrayOf(0x40, 0x02, ((packetId shr 8) and 0xFF).toByte(), (packetId and 0xFF).toByte())
        session.writeMutex.withLock {
            // Skips the ack if the session has moved to a new stream since this PUBLISH arrived.
            if (session.outputStream === stream) {
                stream.write(ack)
                stream.flush()
            }
        }
    } catch (_: Exception) {
    }
}
