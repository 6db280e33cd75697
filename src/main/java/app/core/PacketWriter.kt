package app.core

import kotlinx.coroutines.sync.withLock
import java.io.OutputStream

/**
 * Writes a four-byte PUBACK for [sessionId] to [stream], provided [stream] is still
 * the connection's current output stream. Errors are swallowed.
 */
private class PacketWriter(
    private val sessionId: Int,
    private val owner: InboxConnection,
    private val stream: OutputStream,
) {
    suspend fun write() {
        // PUBACK bytes are type 0x40, length 2, then the packet id big-endian; for example, id 300
        // gives 0x01, 0x2C.
        val packet = byteArrayOf(
            0x40.toByte(),
            0x02.toByte(),
            ((sessionId ushr 8) and 0xFF).toByte(),
            (sessionId and 0xFF).toByte(),
        )
        try {
            owner.writeLock.withLock {
                // If the connection has swapped or dropped its stream, the ack is skipped.
                if (owner.outputStream === stream) {
                    stream.write(packet)
                    stream.flush()
                }
            }
        } catch (_: Exception) {
            // Write failures are ignored.
        }
    }
}
