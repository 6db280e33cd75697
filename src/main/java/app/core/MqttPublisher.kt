/*
 * Writes one payload to a broker's stream under its mutex; a failure is logged with message type
 * and broker name, then rethrown.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.sync.withLock

class MqttPublisher(
    private val connection: BrokerConfig,
    private val message: SignalMessage,
    private val data: ByteArray
) {
    suspend fun publish() {
        val candidate = connection.stream ?: return
        try {
            connection.mutex.withLock {
                // Skips the write if the stream was replaced or the broker disconnected since the
                // unlocked read above.
                if (connection.stream !== candidate || !connection.connected) return@withLock
                candidate.write(data)
                candidate.flush()
            }
        } catch (e: Exception) {
            Log.w("MqttSignaling", "Publish ${message.type} to ${connection.brokerName} failed: ${e.message}")
            throw e
        }
    }
}
