/*
 * A reconnect that changes the client's connection generation stops this writer, because the loop
 * and the write both check the generation. The first failed write closes the socket and ends the
 * loop.
 */
package app.core

import java.io.OutputStream
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Writes a keep-alive packet (0xC0 0x00) every 20 s while this connection generation is current. */
class KeepAliveWriterContinuation(
    private val client: MqttSignalingClient,
    private val generation: Long,
    private val connection: BrokerConfig,
    private val socket: SSLSocket,
    private val stream: OutputStream,
) {
    suspend fun run(scope: CoroutineScope) {
        // The generation is checked before each sleep, so the first packet goes out only after a
        // full 20 s wait.
        while (scope.isActive && client.connectGeneration.get() == generation) {
            delay(20_000L)
            try {
                sendKeepAlive()
            } catch (exception: Exception) {
                try {
                    socket.close()
                } catch (closeFailure: Exception) {
                    // Closing is best effort.
                }
                return
            }
        }
    }

    private suspend fun sendKeepAlive() {
        val pingreq = byteArrayOf(0xC0.toByte(), 0x00)
        // The lock is released in finally even when write throws, so run catches the failure with
        // the lock already free.
        connection.writeLock.lock()
        try {
            // This is rechecked under the lock because the connection may have swapped its output
            // stream, or the generation may have moved on, during the delay.
            if (connection.output === stream && client.connectGeneration.get() == generation) {
                stream.write(pingreq)
                stream.flush()
            }
        } finally {
            connection.writeLock.unlock()
        }
    }
}
