/*
 * Runs a small MQTT 3.1.1 client that keeps one TLS session open to each public broker at the same
 * time, all subscribed to one topic derived from the channel and passphrase. connect starts a
 * retry loop per broker, and each loop runs connectBroker: CONNECT, CONNACK, SUBSCRIBE, then
 * reading packets while a keep-alive writer pings. publish encrypts a signal and writes the same
 * PUBLISH to every connected broker. Incoming copies are filtered by sender, recipient and a
 * 60-second de-duplication table before reaching sink. A shared generation counter makes work from
 * an older connect stop and leave the state flows alone.
 */
package app.core
import com.nordeza.app.signaling.SignalingState

import com.nordeza.app.signaling.SignalType
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Minimal MQTT v3.1.1 client over TLS, connected to several public brokers at once.
 * Supports QoS 0 publish and subscribe.
 *
 * Signaling payloads are encrypted with a key derived from the channel name and
 * passphrase, so the broker only sees encrypted blobs.
 */
class MqttSignalingClient(
    private val localPeerId: String,
    private val listener: ClickAction2,
    private val sink: ClickAction2,
) {

    /**
     * The SupervisorJob keeps one failing broker coroutine from cancelling the others, and
     * Dispatchers.IO suits the blocking socket reads and writes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One packet-id counter is shared by all brokers; connectBroker wraps it back to 1 after
     * 65535.
     */
    private val nextPacketId = AtomicInteger(1)

    // Connection generation — incremented on connect/disconnect. Callbacks
    // with a stale generation are silently ignored.
    internal val connectGeneration = AtomicLong(0)

    // Per-broker connections
    private val connections = BROKERS.map { BrokerConfig(it.first, it.second) }
    /**
     * Guarded by synchronized(jobs), because connect and disconnect may run on different threads.
     */
    private val jobs = mutableListOf<Job>()

    // Recently seen signals, for de-duplication
    private val lock = Any()
    /**
     * Maps each de-duplication key to the time it was last accepted, and is read and written only
     * under lock.
     */
    private val seenSignals = KeyedFlags(1024, 0.75f, true, 0)

    private val _connectionState = MutableStateFlow(SignalingState.DISCONNECTED)
    val connectionState: StateFlow<SignalingState> = _connectionState.asStateFlow()

    private val _brokerLabel = MutableStateFlow<String?>(null)
    val brokerLabel: StateFlow<String?> = _brokerLabel.asStateFlow()

    /**
     * Empty means there is no session, and publish then sends nothing.
     */
    @Volatile private var topic: String = ""

    @Volatile private var passphraseKey: javax.crypto.spec.SecretKeySpec? = null

    /**
     * Because disconnect runs first, the generation rises twice, so loops and callbacks from the
     * previous session see a mismatch and stop.
     */
    fun connect(channel: String, passphrase: String) {
        disconnect()
        val gen = connectGeneration.incrementAndGet()
        val newTopic = CryptoUtils.deriveTopicName(channel, passphrase)
        val key = CryptoUtils.deriveAesKey(channel, passphrase)
        topic = newTopic
        passphraseKey = key
        // Clearing the table keeps signals seen in an earlier session from being dropped in this
        // one.
        synchronized(lock) { seenSignals.clear() }
        _connectionState.value = SignalingState.CONNECTING
        _brokerLabel.value = BROKERS.first().first
        synchronized(jobs) {
            // Each broker gets its own job, and runCatching keeps one broker's failure from
            // reaching the others. A session that ends is started again after 5 s while this
            // connect is current.
            connections.forEach { c ->
                jobs += scope.launch {
                    // The generation check ends the loop once disconnect or a newer connect has
                    // bumped the counter.
                    while (isActive && connectGeneration.get() == gen) {
                        runCatching { connectBroker(c, gen, newTopic) {} }
                        delay(5_000L)
                    }
                }
            }
        }
    }

    fun disconnect() {
        connectGeneration.incrementAndGet()
        synchronized(jobs) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
        // Clearing topic and key below turns any later publish into a no-op until the next
        // connect.
        connections.forEach { it.close() }
        topic = ""
        passphraseKey = null
        _connectionState.value = SignalingState.DISCONNECTED
        _brokerLabel.value = null
    }

    fun publish(message: SignalMessage) {
        val key = passphraseKey
        if (key == null) return // never publish without encryption key
        val currentTopic = topic
        if (currentTopic.isEmpty()) return
        val encrypted = CryptoUtils.encrypt(message.toJson(), key)
        val payload = encrypted.toByteArray(Charsets.UTF_8)

        // PUBLISH at QoS 0 has no packet identifier, so the body is just the length-prefixed topic
        // followed by the raw payload.
        val data = ByteArrayOutputStream().apply {
            writeString(currentTopic)
            write(payload)
        }.toByteArray()
        val header = ByteArrayOutputStream().apply {
            // 0x30 is PUBLISH with QoS 0 and no retain or DUP flags.
            write(0x30)
            writeRemainingLength(data.size)
        }.toByteArray()
        val packet = header + data

        // Publish on all connected brokers
        connections.forEach { conn ->
            if (conn.connected) {
                // Each write runs in its own coroutine, so publish never blocks its caller, and
                // the per-broker writeLock keeps it from interleaving with CONNECT, SUBSCRIBE or
                // pings on the same stream.
                scope.launch {
                    try {
                        conn.writeLock.withLock {
                            conn.output?.apply {
                                write(packet)
                                flush()
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException closes only this broker's connection; the others keep
                        // publishing.
                        conn.close()
                    }
                }
            }
        }
    }

    private suspend fun connectBroker(
        broker: BrokerConfig,
        gen: Long,
        topic: String,
        onConnected: () -> Unit,
    ) {
        val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
        val socket = factory.createSocket() as SSLSocket
        // The generation may have moved on since the loop started, so a superseded attempt closes
        // its fresh socket before doing any network work.
        if (!coroutineContext.isActive || connectGeneration.get() != gen) {
            try {
                socket.close()
            } catch (e: Exception) {
            }
            return
        }
        // Recording the socket lets the finally block tell whether the broker still holds this
        // session's socket.
        broker.socket = socket
        try {
            socket.connect(InetSocketAddress(broker.host, broker.port), 5000)
            socket.tcpNoDelay = true
            // Each blocking read gives up after 60 s. The pinger's 20 s PINGREQs should draw
            // replies well within that while the broker is reachable.
            socket.soTimeout = 60_000
            socket.startHandshake()
            // Connecting and the handshake can block for seconds, so the generation is checked
            // again before anything is sent.
            if (!coroutineContext.isActive || connectGeneration.get() != gen) return
            val output = socket.outputStream
            broker.output = output
            val input = DataInputStream(BufferedInputStream(socket.inputStream))
            // A new random client id per session: "aw_" plus the first 16 hex digits of a UUID.
            val clientId = "aw_" + UUID.randomUUID().toString().replace("-", "").take(16)
            val connectPacket = buildConnectPacket(clientId)
            broker.writeLock.withLock {
                if (!coroutineContext.isActive || connectGeneration.get() != gen) return
                output.write(connectPacket)
                output.flush()
            }

            // CONNACK: packet type 2, return code in the second byte (0 = accepted)
            val packetType = (input.readUnsignedByte() shr 4) and 0x0F
            val length = readRemainingLength(input)
            val body = ByteArray(length)
            if (length > 0) input.readFully(body)
            // body[0] holds the session-present flag and body[1] the return code. A short body or
            // any non-zero code aborts the session and leaves it to the retry loop.
            if (packetType != 2 || length < 2 || body[1].toInt() != 0) {
                throw IllegalStateException("MQTT CONNACK rejected on ${broker.host}")
            }

            // Example: if getAndIncrement returns 65536, the counter is reset and this SUBSCRIBE
            // uses id 1.
            var packetId = nextPacketId.getAndIncrement()
            if (packetId > 65535) {
                nextPacketId.set(1)
                packetId = 1
            }
            val subscribePacket = buildSubscribePacket(packetId, topic)
            broker.writeLock.withLock {
                if (!coroutineContext.isActive || connectGeneration.get() != gen) return
                output.write(subscribePacket)
                output.flush()
            }
            if (!coroutineContext.isActive || connectGeneration.get() != gen) return

            // Marking the broker connected before updateState makes it appear in the label and
            // count toward CONNECTED.
            broker.connected = true
            onConnected()
            updateState(gen)
            val closed = AtomicBoolean(false)
            // coroutineScope returns only when the pinger has also finished. If a read throws, the
            // scope cancels the pinger before the exception reaches the finally block.
            coroutineScope {
                // A PINGREQ every 20 s keeps the 25 s keep-alive that CONNECT asks for while the
                // channel is quiet; a failed write closes the socket, which ends the read below.
                val pinger = launch { KeepAliveWriterContinuation(this@MqttSignalingClient, gen, broker, socket, output).run(this) }
                // Read packets until the session ends; only PUBLISH (type 3) carries signals
                while (isActive && connectGeneration.get() == gen && !closed.get()) {
                    val packetHeader = input.readUnsignedByte()
                    val remaining = readRemainingLength(input)
                    val packet = ByteArray(remaining)
                    if (remaining > 0) input.readFully(packet)
                    // Other packet types, such as SUBACK and PINGRESP, are read in full and
                    // discarded so the stream stays aligned on packet boundaries.
                    if (((packetHeader shr 4) and 0x0F) == 3) {
                        handleIncoming(this@MqttSignalingClient, packet, packetHeader)
                    }
                }
                // Without this cancel, coroutineScope would keep waiting for the pinger after the
                // read loop ends.
                pinger.cancel()
            }
        } finally {
            // Runs on every exit, including stale-generation returns, a rejected CONNACK and read
            // errors. A superseded job closes only its own socket, since the broker's may already
            // belong to a newer session; the state is then recomputed from the brokers still live.
            if (broker.socket === socket) broker.close() else socket.close()
            updateState(gen)
        }
    }

    /**
     * A stale generation returns at once, so an older session's cleanup cannot overwrite the state
     * of a newer one.
     */
    private fun updateState(gen: Long) {
        if (connectGeneration.get() != gen) return
        val connectedBrokers = connections.filter { it.connected }
        val anyConnected = connectedBrokers.isNotEmpty()
        val label = connectedBrokers.map { it.host }
        // With both brokers up, the label is "broker.emqx.io + broker.hivemq.com". With none up,
        // the state goes back to CONNECTING rather than DISCONNECTED, because the retry loops are
        // still running.
        if (anyConnected) {
            _brokerLabel.value = label.joinToString(" + ")
            _connectionState.value = SignalingState.CONNECTED
        } else {
            _brokerLabel.value = BROKERS.first().first
            _connectionState.value = SignalingState.CONNECTING
        }
    }

    companion object {
        // Connect to all brokers simultaneously.
        private val BROKERS = listOf(
            "broker.emqx.io" to 8883,
            "broker.hivemq.com" to 8883,
        )

        /**
         * Writes the MQTT UTF-8 string form: a two-byte big-endian length, then the bytes. For
         * example, "MQTT" becomes 0x00 0x04 followed by its four characters.
         */
        private fun ByteArrayOutputStream.writeString(str: String) {
            val bytes = str.toByteArray(Charsets.UTF_8)
            write((bytes.size shr 8) and 0xFF)
            write(bytes.size and 0xFF)
            write(bytes)
        }

        /**
         * Seven bits go in each byte, least significant first, with 0x80 marking that more bytes
         * follow. For example, 321 becomes 0xC1 0x02, since 321 = 65 + 2 × 128.
         */
        private fun ByteArrayOutputStream.writeRemainingLength(value: Int) {
            var v = value
            do {
                var digit = v % 128
                v /= 128
                if (v > 0) digit = digit or 0x80
                write(digit)
            } while (v > 0)
        }

        private fun buildConnectPacket(clientId: String): ByteArray {
            val vh = ByteArrayOutputStream().apply {
                writeString("MQTT")     // protocol name
                write(0x04)             // protocol level 3.1.1
                write(0x02)             // connect flags: clean session only (no auth, no will)
                write(0)                // keep-alive 25s, high byte
                write(25)               // keep-alive 25s, low byte
                writeString(clientId)   // client identifier
            }.toByteArray()
            return ByteArrayOutputStream().apply {
                write(0x10)             // CONNECT packet type
                writeRemainingLength(vh.size)
                write(vh)
            }.toByteArray()
        }

        /**
         * 0x82 is SUBSCRIBE with the reserved flag bits 0010 that MQTT requires for this packet
         * type.
         */
        private fun buildSubscribePacket(packetId: Int, filter: String): ByteArray {
            val vh = ByteArrayOutputStream().apply {
                write((packetId shr 8) and 0xFF)
                write(packetId and 0xFF)
                writeString(filter)
                write(0x00) // QoS 0
            }.toByteArray()
            return ByteArrayOutputStream().apply {
                write(0x82)             // SUBSCRIBE packet type
                writeRemainingLength(vh.size)
                write(vh)
            }.toByteArray()
        }

        // MQTT remaining length — at most 4 bytes.
        private fun readRemainingLength(input: DataInputStream): Int {
            var multiplier = 1
            var value = 0
            // Reverses writeRemainingLength: 0xC1 adds 65 and sets the continuation bit, then 0x02
            // adds 2 × 128, giving 321. A fourth byte that still has its continuation bit set is
            // treated as malformed.
            repeat(4) {
                val b = input.readUnsignedByte()
                value += (b and 0x7F) * multiplier
                // Packets larger than 2 MiB are rejected.
                if (value < 0 || value > 2_097_152) {
                    throw IOException("MQTT packet exceeds max size: $value")
                }
                if ((b and 0x80) == 0) return value
                multiplier *= 128
            }
            throw IOException("Malformed MQTT remaining length (>4 bytes)")
        }

        private fun handleIncoming(c: MqttSignalingClient, packet: ByteArray, headerFlags: Int) {
            // The packet needs at least two bytes to hold the topic length.
            if (packet.size < 2) return
            val topicLen = ((packet[0].toInt() and 0xFF) shl 8) or (packet[1].toInt() and 0xFF)
            var offset = 2 + topicLen
            // QoS > 0 includes a 2-byte packet identifier.
            val qos = (headerFlags shr 1) and 0x03
            if (qos > 0) offset += 2
            // A topic length that runs past the packet end drops the message. An offset equal to
            // the size leaves an empty payload, and decryption decides what to do with it.
            if (offset > packet.size) return
            val payload = String(packet, offset, packet.size - offset, Charsets.UTF_8)
            val key = c.passphraseKey ?: return // drop if no key (shouldn't happen in active session)
            val json = CryptoUtils.decrypt(payload, key) ?: return
            val msg = LicenseHelper.parseSignal(json) ?: return
            // Every broker delivers this client's own publishes back to it on the shared topic, so
            // its own messages are dropped here, along with messages addressed to another peer.
            if (msg.fromId == c.localPeerId) return
            if (msg.toId != null && msg.toId != c.localPeerId) return
            // Each message arrives once per connected broker, so keys identify its content. ICE
            // keys carry no timestamp, so a repeated candidate within the window counts as a
            // duplicate.
            val dedupKey = when (msg.type) {
                SignalType.OFFER, SignalType.ANSWER ->
                    "${msg.type.name}:${msg.fromId}:${msg.timestamp}:${msg.sdp?.length ?: 0}"
                SignalType.ICE -> "ICE:${msg.fromId}:${msg.candidate}:${msg.sdpMid}:${msg.sdpMLineIndex}"
                SignalType.PTT_STATE -> "PTT:${msg.fromId}:${msg.isTransmitting}:${msg.timestamp}"
                else -> "${msg.type.name}:${msg.fromId}:${msg.timestamp}:${msg.text?.take(64) ?: ""}"
            }
            val now = System.currentTimeMillis()
            synchronized(c.lock) {
                val last = c.seenSignals[dedupKey]
                // Example: a key accepted at time t is dropped again at t+30 s but accepted at
                // t+61 s, and that acceptance resets its time.
                if (last != null && now - last < 60_000L) return
                c.seenSignals[dedupKey] = now
            }
            // sink is called outside the lock, so a slow handler never holds up de-duplication on
            // other threads.
            c.sink.invoke(msg)
        }

    }
}
