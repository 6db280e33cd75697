package app.core

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.io.EOFException
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLSocket

/** Per-host connection state. */
internal class InboxConnection(
    private val client: MqttPeerNetwork,
    val host: String,
    val port: Int,
) {
    @Volatile var sslSocket: SSLSocket? = null
    @Volatile var outputStream: OutputStream? = null
    @Volatile var connected = false
    var listener: ObservableFlag? = null
    val writeLock = Mutex()

    // Packet IDs for QoS 1 publish, starting at 100.
    val packetIds = AtomicInteger(100)
    /**
     * Keyed by packet id; disconnect completes every remaining entry with false.
     */
    val pendingAcks = ConcurrentHashMap<Int, CompletableDeferred<Boolean>>()

    val lastActivity = AtomicLong(0)

    /** Marks the connection closed, fails every pending ack and closes the socket. */
    fun disconnect() {
        connected = false
        outputStream = null
        // Iterates over a copy so removals are safe, and waiters get false at once rather than
        // waiting for their timeout.
        pendingAcks.entries.toList().forEach { (id, defer) ->
            pendingAcks.remove(id)
            defer.complete(false)
        }
        try {
            sslSocket?.close()
        } catch (_: Exception) {
        } finally {
            // The socket reference is dropped even when close throws.
            sslSocket = null
        }
    }

    /** Allocate the next packet id (increasing, wraps back to 100 at 65000). */
    fun nextPacketId(): Int {
        while (true) {
            val current = packetIds.get()
            // Returned ids stay within 100..65000 under the 16-bit id limit; a failed CAS means
            // another caller raced, so retry.
            val next = if (current >= 65000) 100 else current + 1
            if (packetIds.compareAndSet(current, next)) return current
        }
    }

    /**
     * QoS 1 publish that waits for the PUBACK. Returns true if the ack arrived within the
     * deadline; on a write failure the connection is torn down and false is returned.
     */
    suspend fun publish(topic: String, payload: ByteArray): Boolean {
        val stream = outputStream
        if (!connected || stream == null) return false
        val packetId = nextPacketId()
        val ack = CompletableDeferred<Boolean>().also {
            // Registered before the write so an ack arriving quickly finds its deferred.
            pendingAcks[packetId] = it
        }
        val packet = client.buildPublish(topic, packetId, payload)
        return try {
            writeLock.withLock {
                // The EOFException goes to the catch below, which disconnects.
                if (outputStream !== stream) throw EOFException("Session stream changed")
                stream.write(packet); stream.flush()
            }
            // A timeout yields false but leaves the connection open.
            val ok = withTimeoutOrNull(6_500, AckAwaiter(ack, null)) == true
            pendingAcks.remove(packetId)
            ok
        } catch (e: CancellationException) {
            pendingAcks.remove(packetId)
            throw e
        } catch (e: Exception) {
            Log.w("GlobalInbox", "QoS1 publish failed on $host: ${e.message}")
            disconnect()
            pendingAcks.remove(packetId)
            false
        } catch (e: Throwable) {
            pendingAcks.remove(packetId)
            throw e
        }
    }
}
