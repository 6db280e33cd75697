/*
 * Sends an MQTT PINGREQ every 39 seconds for one session generation and stops once the generation
 * changes or the coroutine is cancelled; a failed write closes the socket and leaves the loop.
 */
package com.nordeza.app.signaling

import java.io.OutputStream

import javax.net.ssl.SSLSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.keepAlive(
    session: GlobalInboxClient.BrokerSession,
    gen: Long,
    sslSocket: SSLSocket,
    out: OutputStream,
) {
    while (isActive && session.sessionGen.get() == gen) {
        delay(39_000)
        try {
            session.writeMutex.withLock {
                // Checked again under the lock, because the delay may have spanned a reconnect; a
                // stale stream or generation skips the write.
                if (session.outputStream === out && session.sessionGen.get() == gen) {
                    // MQTT PINGREQ
                    out.write(byteArrayOf(0xC0.toByte(), 0))
                    out.flush()
                }
            }
        } catch (_: Exception) {
            // A failed ping ends the session by closing its socket.
            try {
                sslSocket.close()
            } catch (_: Exception) {
            }
            break
        }
    }
}
