/*
 * Keeps an encrypted signaling channel open over MQTT 3.1.1 on TLS, using public brokers and MQTT
 * packets built by hand. connect derives a topic and key from the channel and passphrase, then
 * starts a loop that rotates through brokers with backoff. Each runSession connects, checks the
 * certificate host, sends CONNECT, waits for CONNACK and subscribes. It then reads packets and
 * hands PUBLISH bodies to handlePublishPacket, while a side coroutine sends pings. send encrypts
 * and publishes through the shared outputStream under writeMutex, and the sessionGen counter stops
 * an old session from touching fields that a newer connect owns.
 */
package com.nordeza.app.signaling

import android.util.Log
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * onSignalReceived runs on the session's read coroutine on Dispatchers.IO, so a slow callback
 * delays reading further packets.
 */
class MqttSignalingClient(
    private val localPeerId: String,
    private val onSignalReceived: (SignalMessage) -> Unit,
) {
    companion object {
        private const val TAG = "MqttSignaling"
        private const val KEEP_ALIVE_SECONDS = 30
        /**
         * readRemainingLength checks this 2 MiB cap before a body array is allocated.
         */
        private const val MAX_PACKET_BYTES = 2 * 1024 * 1024

        /**
         * This is a getter, so brokerOverride is read again on each access; "hostA:1883,hostB"
         * gives (hostA,1883) and (hostB,8883), because an entry without a colon keeps the whole
         * entry as host.
         */
        private val PUBLIC_BROKERS get() = brokerOverride() ?: listOf(
            "broker.emqx.io" to 8883,
            "broker.hivemq.com" to 8883,
            "test.mosquitto.org" to 8883,
        )

        /**
         * System property `radio.mqtt.brokers` ("host:port,host:port"), read at each connect: when set, it
         * replaces the public broker lists of this client and of GlobalInboxClient.
         */
        internal fun brokerOverride(): List<Pair<String, Int>>? =
            System.getProperty("radio.mqtt.brokers")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                ?.map { it.substringBeforeLast(':') to (it.substringAfterLast(':', "8883").toIntOrNull() ?: 8883) }
                ?.takeIf { it.isNotEmpty() }
    }

    /**
     * SupervisorJob keeps a failed send coroutine from cancelling the connection loop; only
     * destroy cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var connectionJob: Job? = null

    @Volatile private var currentKey: SecretKeySpec? = null
    @Volatile private var currentTopic: String = ""
    /**
     * Set before the TCP connect so that disconnect can close a socket that is still blocked
     * connecting or handshaking.
     */
    @Volatile private var socket: SSLSocket? = null
    /**
     * Non-null only after SUBSCRIBE is written, so send drops messages until the subscription is
     * in place.
     */
    @Volatile private var outputStream: OutputStream? = null
    /**
     * Serializes the CONNECT, SUBSCRIBE, PUBLISH and PINGREQ writes so the bytes of two packets
     * never interleave on the stream.
     */
    private val writeMutex = Mutex()
    private val packetIdGen = AtomicInteger(1)
    /** Incremented on connect/disconnect so stale broker sessions cannot overwrite state. */
    private val sessionGen = AtomicLong(0L)

    /**
     * Moves DISCONNECTED to CONNECTING to CONNECTED; a dropped session goes back to CONNECTING,
     * not DISCONNECTED.
     */
    private val _state = MutableStateFlow(SignalingState.DISCONNECTED)
    val state: StateFlow<SignalingState> = _state.asStateFlow()
    private val _activeBroker = MutableStateFlow<String?>(null)
    val activeBroker: StateFlow<String?> = _activeBroker.asStateFlow()

    fun connect(channel: String, passphrase: String) {
        // Bumps the generation and tears down any earlier loop and socket before the new one
        // starts.
        disconnect()
        // The loop and runSession compare sessionGen with this captured value and stop once a
        // later connect or disconnect changes it.
        val gen = sessionGen.incrementAndGet()
        val topic = ChannelCrypto.deriveTopic(channel, passphrase)
        val key = ChannelCrypto.deriveKey(channel, passphrase)
        currentTopic = topic
        currentKey = key
        connectionJob = scope.launch {
            var brokerIndex = 0
            var backoffMs = 2_000L
            while (isActive && sessionGen.get() == gen) {
                // Round-robin selection: with three brokers, brokerIndex 4 picks index 1.
                val (host, port) = PUBLIC_BROKERS[brokerIndex % PUBLIC_BROKERS.size]
                var sessionEstablished = false
                try {
                    _state.value = SignalingState.CONNECTING
                    _activeBroker.value = host
                    runSession(host, port, gen, topic) {
                        sessionEstablished = true
                        backoffMs = 2_000L
                    }
                } catch (e: Exception) {
                    // Once cancelled or superseded, the exception is the expected result of the
                    // socket being closed, so the loop exits without logging.
                    if (!isActive || sessionGen.get() != gen) break
                    Log.w(TAG, "Broker $host disconnected: ${e.message}")
                } finally {
                    // Only the session that still owns the generation closes the socket, because
                    // after a newer connect the field may hold the new session's socket.
                    if (sessionGen.get() == gen) {
                        closeSocketQuietly()
                        if (isActive) _state.value = SignalingState.CONNECTING
                    }
                }
                if (!isActive || sessionGen.get() != gen) break
                // Backoff trace: 2 s (plus up to 599 ms jitter), then 4, 8, 16, and 30 s once 32 s
                // is capped; a session that reached CONNECTED resets it to 2 s and skips the
                // doubling.
                val jitter = Random.nextLong(0L, 600L)
                delay(backoffMs + jitter)
                if (!sessionEstablished) {
                    backoffMs = (backoffMs * 2).coerceAtMost(30_000L)
                }
                // Moves to the next broker even after a good session drops.
                brokerIndex++
            }
        }
    }

    fun disconnect() {
        // Incremented before cancelling so that any in-flight session sees the mismatch at its
        // next check.
        sessionGen.incrementAndGet()
        connectionJob?.cancel()
        connectionJob = null
        closeSocketQuietly()
        _state.value = SignalingState.DISCONNECTED
        _activeBroker.value = null
    }

    /**
     * Fire-and-forget: the message is dropped silently with no key, topic or open stream, and a
     * failed write is only logged.
     */
    fun send(message: SignalMessage) {
        val key = currentKey ?: return
        val topic = currentTopic
        if (topic.isEmpty()) return
        scope.launch {
            val out = outputStream ?: return@launch
            try {
                val payload = ChannelCrypto.encrypt(message.toJson(), key)
                val packet = buildPublishPacket(topic, payload.toByteArray(Charsets.UTF_8))
                writeMutex.withLock {
                    out.write(packet)
                    out.flush()
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to publish signal ${message.type}: ${e.message}")
            }
        }
    }

    /**
     * Cancelling the scope is final; later launches on it never run, so the client cannot be
     * reconnected.
     */
    fun destroy() {
        disconnect()
        scope.cancel()
    }

    /**
     * Runs one broker session until disconnect. Calls [onConnected] once the CONNACK is
     * accepted and the subscribe packet has been sent, before the read loop starts.
     */
    private suspend fun runSession(
        host: String,
        port: Int,
        gen: Long,
        topic: String,
        onConnected: () -> Unit,
    ) {
        val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
        // Created unconnected so it can be stored in socket before the blocking connect.
        val ssl = factory.createSocket() as SSLSocket
        if (!coroutineContext.isActive || sessionGen.get() != gen) {
            closeSessionSocket(ssl)
            return
        }
        socket = ssl
        try {
        ssl.connect(InetSocketAddress(host, port), 8000)
        // The 70 s read timeout exceeds the 25 s ping interval, so the broker's replies to pings
        // keep reads alive; a silent broker makes the read throw and ends the session.
        ssl.soTimeout = (KEEP_ALIVE_SECONDS + 40) * 1000

        ssl.startHandshake()
        // SSLSocket does not check the hostname itself, so the default HTTPS verifier is applied
        // to the handshake session.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl.session)) {
            throw IOException("Broker certificate does not match host $host")
        }
        if (!coroutineContext.isActive || sessionGen.get() != gen) return
        val out = ssl.outputStream
        val input = DataInputStream(BufferedInputStream(ssl.inputStream))

        // "aw_" plus 16 hex digits from a random UUID gives a distinct client id for each session.
        val clientId = "aw_" + UUID.randomUUID().toString().replace("-", "").take(16)
        val connectPacket = buildConnectPacket(clientId, KEEP_ALIVE_SECONDS)
        writeMutex.withLock {
            if (!coroutineContext.isActive || sessionGen.get() != gen) return
            out.write(connectPacket)
            out.flush()
        }

        // Accepted only when the type is 2 (CONNACK), the body has at least 2 bytes, and the
        // return code in byte 1 is 0.
        val connackType = input.readUnsignedByte() shr 4 and 0xF
        val connackRemaining = readRemainingLength(input)
        val connackBody = ByteArray(connackRemaining)
        if (connackRemaining > 0) input.readFully(connackBody)
        if (connackType != 2 || connackRemaining < 2 || connackBody[1].toInt() != 0) {
            throw IllegalStateException("MQTT CONNACK rejected")
        }

        val subPacket = buildSubscribePacket(nextPacketId(), topic)
        writeMutex.withLock {
            if (!coroutineContext.isActive || sessionGen.get() != gen) return
            out.write(subPacket)
            out.flush()
            // outputStream is published inside the lock, right after SUBSCRIBE, so no PUBLISH can
            // precede it.
            outputStream = out
        }

        if (!coroutineContext.isActive || sessionGen.get() != gen) return
        _state.value = SignalingState.CONNECTED
        onConnected()
        Log.i(TAG, "Connected to public signaling broker: $host")

        // coroutineScope returns only after pingJob finishes, which the finally below forces.
        coroutineScope {
            val pingJob = launch {
                while (isActive && sessionGen.get() == gen) {
                    // Pings every 25 s, 5 s inside the 30 s keep-alive.
                    delay((KEEP_ALIVE_SECONDS - 5) * 1000L)
                    try {
                        writeMutex.withLock {
                            // Identity check so that this ping loop never writes once another
                            // session's stream has replaced it.
                            if (outputStream === out && sessionGen.get() == gen) {
                                // PINGREQ: type 12 with a zero remaining length.
                                out.write(byteArrayOf(0xC0.toByte(), 0))
                                out.flush()
                            }
                        }
                    } catch (_: Exception) {
                        // Closing the socket makes the blocking read throw, which ends the read
                        // loop.
                        try { ssl.close() } catch (_: Exception) {}
                        break
                    }
                }
            }
            try {
                while (isActive && sessionGen.get() == gen && !ssl.isClosed) {
                    val firstByte = try {
                        input.readUnsignedByte()
                    } catch (_: EOFException) {
                        break
                    }
                    val packetType = (firstByte shr 4) and 0xF
                    val flags = firstByte and 0xF
                    val remaining = readRemainingLength(input)
                    val body = ByteArray(remaining)
                    if (remaining > 0) input.readFully(body)
                    // Only PUBLISH (type 3) is handled; SUBACK, PINGRESP and other packets are
                    // read fully and discarded, so the stream stays aligned.
                    when (packetType) {
                        3 -> handlePublishPacket(body, flags)
                    }
                }
            } finally {
                pingJob.cancel()
            }
        }
        } finally {
            // Runs on every exit path, including the early returns after the handshake.
            closeSessionSocket(ssl)
        }
    }

    private fun closeSessionSocket(ssl: SSLSocket) {
        try {
            ssl.close()
        } catch (_: Exception) {
        }
        // Clears the fields only if a newer session has not already replaced them.
        if (socket === ssl) {
            socket = null
            outputStream = null
        }
    }

    /**
     * The body holds a 2-byte topic length, the topic, a 2-byte packet id when QoS > 0, then the
     * payload; for a 10-byte topic at QoS 0 the payload starts at offset 12.
     */
    private fun handlePublishPacket(body: ByteArray, flags: Int) {
        if (body.size < 2) return
        val topicLen = ((body[0].toInt() and 0xFF) shl 8) or (body[1].toInt() and 0xFF)
        var cursor = 2 + topicLen
        val qos = (flags shr 1) and 0x3
        if (qos > 0) cursor += 2
        if (cursor > body.size) return
        val payload = String(body, cursor, body.size - cursor, Charsets.UTF_8)
        val key = currentKey ?: return
        // Payloads that fail decryption or JSON parsing are dropped without logging.
        val decrypted = ChannelCrypto.decrypt(payload, key) ?: return
        val message = SignalMessage.fromJson(decrypted) ?: return
        // Echoes of our own publishes come back through the subscription and are skipped here, as
        // are messages addressed to another peer.
        if (message.fromId == localPeerId) return
        if (message.toId != null && message.toId != localPeerId) return
        onSignalReceived(message)
    }

    /**
     * CONNECT with protocol level 4, flags 0x02 (clean session only, no credentials or will) and a
     * big-endian keep-alive; 0x10 is the fixed header.
     */
    private fun buildConnectPacket(clientId: String, keepAliveSec: Int): ByteArray {
        val variableHeader = ByteArrayOutputStream()
        writeMqttString(variableHeader, "MQTT")
        variableHeader.write(4)
        variableHeader.write(0x02)
        variableHeader.write((keepAliveSec shr 8) and 0xFF)
        variableHeader.write(keepAliveSec and 0xFF)

        val payload = ByteArrayOutputStream()
        writeMqttString(payload, clientId)
        val body = variableHeader.toByteArray() + payload.toByteArray()

        val packet = ByteArrayOutputStream()
        packet.write(0x10)
        writeRemainingLength(packet, body.size)
        packet.write(body)
        return packet.toByteArray()
    }

    /**
     * SUBSCRIBE must carry flags 0010, hence 0x82; the final 0x00 requests QoS 0.
     */
    private fun buildSubscribePacket(packetId: Int, topic: String): ByteArray {
        val body = ByteArrayOutputStream()
        body.write((packetId shr 8) and 0xFF)
        body.write(packetId and 0xFF)
        writeMqttString(body, topic)
        body.write(0x00)
        val bodyBytes = body.toByteArray()

        val packet = ByteArrayOutputStream()
        packet.write(0x82)
        writeRemainingLength(packet, bodyBytes.size)
        packet.write(bodyBytes)
        return packet.toByteArray()
    }

    /**
     * 0x30 is PUBLISH at QoS 0 without retain, so no packet id follows the topic.
     */
    private fun buildPublishPacket(topic: String, messageBytes: ByteArray): ByteArray {
        val body = ByteArrayOutputStream()
        writeMqttString(body, topic)
        body.write(messageBytes)
        val bodyBytes = body.toByteArray()

        val packet = ByteArrayOutputStream()
        packet.write(0x30)
        writeRemainingLength(packet, bodyBytes.size)
        packet.write(bodyBytes)
        return packet.toByteArray()
    }

    /**
     * MQTT string: a big-endian 2-byte byte length, then the UTF-8 bytes.
     */
    private fun writeMqttString(out: ByteArrayOutputStream, value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        out.write((bytes.size shr 8) and 0xFF)
        out.write(bytes.size and 0xFF)
        out.write(bytes)
    }

    /**
     * Seven bits per byte with the high bit as continuation: 321 gives 65|128 = 0xC1, then 2 gives
     * 0x02.
     */
    private fun writeRemainingLength(out: ByteArrayOutputStream, length: Int) {
        var x = length
        do {
            var digit = x % 128
            x /= 128
            if (x > 0) digit = digit or 128
            out.write(digit)
        } while (x > 0)
    }

    /**
     * Decodes the same format: 0xC1 0x02 gives 65 + 2*128 = 321. More than four length bytes, or a
     * value over the cap, throws.
     */
    private fun readRemainingLength(input: DataInputStream): Int {
        var multiplier = 1
        var value = 0
        var shiftCount = 0
        while (shiftCount < 4) {
            val byte = input.readUnsignedByte()
            shiftCount++
            value += (byte and 0x7F) * multiplier
            if (value < 0 || value > MAX_PACKET_BYTES) {
                throw IOException("MQTT packet exceeds max size: $value")
            }
            if ((byte and 0x80) == 0) return value
            multiplier *= 128
        }
        throw IOException("Malformed MQTT remaining length (>4 bytes)")
    }

    /**
     * Keeps ids in 1..65535 and never returns 0; on reaching 65536 the counter restarts at 1.
     */
    private fun nextPacketId(): Int {
        var id = packetIdGen.getAndIncrement()
        if (id > 0xFFFF) {
            packetIdGen.set(1)
            id = 1
        }
        return id
    }

    private fun closeSocketQuietly() {
        // Cleared first so that send stops picking up this stream while the socket closes.
        outputStream = null
        try { socket?.close() } catch (_: Exception) {} finally { socket = null }
    }
}
