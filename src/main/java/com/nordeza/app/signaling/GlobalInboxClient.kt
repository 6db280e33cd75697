/*
 * Keeps a long-lived MQTT 3.1.1 connection over TLS to each configured broker, subscribes it to
 * one inbox topic per listened name plus a shared release topic, and decrypts incoming publishes.
 * startListening launches a reconnecting loop per BrokerSession; runSession sends CONNECT and
 * SUBSCRIBE, then readLoop routes PUBLISH frames to handlePublish and PUBACKs to the waiters
 * publishQos1 registers. Decoded items pass through an unbounded channel to one consumer
 * coroutine, so callbacks run serially and off the socket reader. Sends try live sessions first,
 * then a short connect-publish-disconnect connection. A per-session generation counter lets
 * superseded loops exit.
 */
package com.nordeza.app.signaling

import android.util.Log
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lightweight multi-broker MQTT client for global Ping inboxes.
 */
class GlobalInboxClient(
    private val localPeerId: String,
    private val onInboxSignal: (SignalMessage) -> Unit,
    private val onReleasePush: (String) -> Unit = {},
    private val onBinaryChunk: (ByteArray) -> Unit = {}
) {
    companion object {
        private const val TAG = "GlobalInbox"

        /**
         * Keep-alive advertised in CONNECT; readLoop pings at half this interval so the broker
         * sees traffic well inside its timeout.
         */
        private const val KEEP_ALIVE_SECONDS = 45

        /**
         * Enforced by readRemainingLength before any body buffer is allocated, so a corrupt length
         * header cannot cause a multi-gigabyte allocation.
         */
        private const val MAX_PACKET_BYTES = 2 * 1024 * 1024

        /**
         * How long publishQos1 waits for a matching PUBACK; a timeout only returns false and
         * leaves the socket open.
         */
        private const val PUBACK_TIMEOUT_MS = 6500L

        /**
         * A getter, so the override is consulted on every read: sessions is built from it once at
         * construction, while the one-shot fallbacks re-read it per send, so the two lists can
         * differ if the override changes.
         */
        private val PRIMARY_BROKERS get() = MqttSignalingClient.brokerOverride() ?: listOf(
            "broker.hivemq.com" to 8883,
            "broker.emqx.io" to 8883
        )

        /**
         * Derived lazily once; every session subscribes to it, and handlePublish dispatches its
         * payloads as Release items rather than SignalMessages.
         */
        val OFFICIAL_RELEASE_TOPIC: String by lazy {
            ChannelCrypto.deriveTopic(
                "official-releases",
                "opcomms-ld-publisher-v1"
            )
        }

        /**
         * Paired with OFFICIAL_RELEASE_TOPIC in each connection's topicToKey map.
         */
        val OFFICIAL_RELEASE_KEY: SecretKeySpec by lazy {
            ChannelCrypto.deriveKey(
                "official-releases",
                "opcomms-ld-publisher-v1"
            )
        }

        /**
         * Process-wide cache keyed by the normalized name; a ConcurrentHashMap because sender
         * threads and session coroutines read and fill it at the same time.
         */
        private val inboxCryptoCache = ConcurrentHashMap<String, Pair<String, SecretKeySpec>>()

        /**
         * Normalizes first, so "Name " and "name" share one topic and key. Two threads missing on
         * the same name both derive, and the later put wins.
         */
        private fun inboxCryptoFor(name: String): Pair<String, SecretKeySpec> {
            val key = name.trim().lowercase()
            inboxCryptoCache[key]?.let { return it }
            val derived = Pair(
                ChannelCrypto.deriveTopic("inbox:$key", "opcomms-global-ping"),
                ChannelCrypto.deriveKey("inbox:$key", "opcomms-global-ping")
            )
            // Bound the cache by dropping it wholesale once it grows too large
            if (inboxCryptoCache.size > 512) inboxCryptoCache.clear()
            // The put follows the clear, so the entry just derived survives the wipe.
            inboxCryptoCache[key] = derived
            return derived
        }

        /**
         * Senders use these accessors, so they derive exactly the topic and key the recipient
         * subscribes with.
         */
        fun inboxTopicFor(name: String): String = inboxCryptoFor(name).first

        fun inboxKeyFor(name: String): SecretKeySpec = inboxCryptoFor(name).second
    }

    // SupervisorJob keeps one failing child (a session loop or a send) from cancelling the others
    // or the dispatcher; IO because socket reads and writes block.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Connection state for one broker. runSession fills these fields on each connect and
    // closeSocketQuietly clears them, while publishers read them without locks, hence @Volatile
    // and the identity check on outputStream.
    inner class BrokerSession(val host: String, val port: Int) {
        @Volatile var connected = false
        @Volatile var outputStream: OutputStream? = null
        @Volatile var socket: SSLSocket? = null
        // Serializes every frame written to the stream (subscribes, publishes, PUBACKs, pings) so
        // bytes of two packets never interleave.
        val writeMutex = Mutex()

        // Ids cycle through 100..65000, so zero, which MQTT forbids for QoS above 0, is never
        // handed out.
        val packetIdGen = AtomicInteger(100)
        
        // Bumped by startListening and stopListening. A loop captures its value and stops working
        // once it moves on, which retires old connections without waiting for a blocked read.
        val sessionGen = AtomicLong(0)

        // Compare-and-set loop that returns the current id and advances it, so concurrent callers
        // get distinct ids; at 65000 it returns 65000 and resets to 100, keeping ids inside the
        // 16-bit field.
        fun nextPacketId(): Int {
            while (true) {
                val cur = packetIdGen.get()
                val next = if (cur >= 65000) 100 else cur + 1
                if (packetIdGen.compareAndSet(cur, next)) return cur
            }
        }

        // PUBACK waiters by packet id; readLoop completes them with true, failAllPendingAcks with
        // false.
        val pendingPubAcks = ConcurrentHashMap<Int, CompletableDeferred<Boolean>>()

        // Iterates a copy so removals during the walk don't disturb iteration; completing with
        // false wakes each publishQos1 at once instead of leaving it to time out.
        fun failAllPendingAcks() {
            for ((id, waiter) in pendingPubAcks.entries.toList()) {
                pendingPubAcks.remove(id)
                waiter.complete(false)
            }
        }

        var connectionJob: Job? = null

        // Marks the session down and drops the stream before closing, so concurrent publishers
        // fail fast on their null or identity checks; close errors are ignored.
        fun closeSocketQuietly() {
            connected = false
            outputStream = null
            failAllPendingAcks()
            try {
                socket?.close()
            } catch (_: Exception) {
            } finally {
                socket = null
            }
        }

        // Registers the waiter before writing so a fast PUBACK on the reader finds it. Returns
        // true only if the PUBACK arrives in time; a write error closes the whole session so the
        // reconnect loop takes over, and finally removes the waiter on every path.
        suspend fun publishQos1(topic: String, payloadBytes: ByteArray): Boolean {
            val os = outputStream ?: return false
            if (!connected) return false
            val packetId = nextPacketId()
            val waiter = CompletableDeferred<Boolean>()
            pendingPubAcks[packetId] = waiter
            val packet = buildPublishPacket(topic, payloadBytes, qos = 1, packetId = packetId)
            return try {
                writeMutex.withLock {
                    // Checked under the lock: if a reconnect swapped the stream after os was read,
                    // the write to the old one is refused as a failure.
                    if (outputStream !== os) {
                        throw EOFException("Session stream changed")
                    }
                    os.write(packet)
                    os.flush()
                }
                withTimeoutOrNull(PUBACK_TIMEOUT_MS) { waiter.await() } == true
            } catch (e: Exception) {
                Log.w(TAG, "QoS1 publish failed on $host: ${e.message}")
                closeSocketQuietly()
                false
            } finally {
                pendingPubAcks.remove(packetId)
            }
        }

        // Fire-once publish with no packet id; true means only that the bytes were flushed, with
        // no delivery confirmation.
        suspend fun publishQos0(topic: String, payloadBytes: ByteArray): Boolean {
            val os = outputStream ?: return false
            if (!connected) return false
            val packet = buildPublishPacket(topic, payloadBytes, qos = 0, packetId = 0)
            return try {
                writeMutex.withLock {
                    if (outputStream !== os) {
                        throw EOFException("Session stream changed")
                    }
                    os.write(packet)
                    os.flush()
                }
                true
            } catch (e: Exception) {
                Log.w(TAG, "QoS0 publish failed on $host: ${e.message}")
                closeSocketQuietly()
                false
            }
        }

        // Acknowledges a received QoS1 publish with PUBACK (type 4, length 2, id big-endian), e.g.
        // id 300 gives 40 02 01 2C. Launched so the reader never waits on writeMutex; errors are
        // dropped because the reader notices a dead socket itself.
        fun sendPubAckAsync(out: OutputStream, packetId: Int) {
            scope.launch {
                try {
                    val pkt = byteArrayOf(0x40, 0x02, ((packetId shr 8) and 0xFF).toByte(), (packetId and 0xFF).toByte())
                    writeMutex.withLock {
                        out.write(pkt)
                        out.flush()
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    // One session per broker in the list, fixed for this instance's life.
    private val sessions = PRIMARY_BROKERS.map { (h, p) -> BrokerSession(h, p) }

    // Envelope that lets all three callbacks share one ordered queue.
    private sealed class DispatchedItem {
        data class Signal(val msg: SignalMessage) : DispatchedItem()
        data class Release(val json: String) : DispatchedItem()
        data class BinaryChunk(val payload: ByteArray) : DispatchedItem()
    }

    // Unlimited capacity, so handlePublish's trySend never fails for lack of space and slow
    // callbacks never stall the reader; the backlog grows in memory instead.
    private val dispatchChannel = Channel<DispatchedItem>(Channel.UNLIMITED)

    // Normalized names currently wanted; reconnect loops compare against it to stop once the set
    // changes.
    @Volatile
    private var subscribedNames: List<String> = emptyList()

    // Single consumer delivering items in arrival order across all sessions; a throwing callback
    // is logged and the loop continues. It ends when destroy closes the channel or cancels the
    // scope.
    init {
        scope.launch {
            for (item in dispatchChannel) {
                try {
                    when (item) {
                        is DispatchedItem.Signal -> onInboxSignal(item.msg)
                        is DispatchedItem.Release -> onReleasePush(item.json)
                        is DispatchedItem.BinaryChunk -> onBinaryChunk(item.payload)
                    }
                } catch (e: Throwable) {
                    Log.e(TAG, "Unhandled error dispatching inbox item: ${e.message}", e)
                }
            }
        }
    }

    // Trims, lowercases, drops blanks and dedupes; an empty result leaves the current
    // subscriptions untouched. The same list with any loop still active is a no-op; otherwise
    // everything restarts, because subscriptions are only sent at connect time.
    fun startListening(names: List<String>) {
        val normalized = names.map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()
        if (normalized.isEmpty()) return

        if (normalized == subscribedNames && sessions.any { it.connectionJob?.isActive == true }) {
            return
        }

        stopListening()
        subscribedNames = normalized
        for (session in sessions) {
            // This generation tags the loop; any later start or stop bumps it and the loop exits
            // at its next check.
            val gen = session.sessionGen.incrementAndGet()
            session.connectionJob = scope.launch {
                // Doubles after each failed or ended session, 1 s, 2 s, 4 s up to 60 s.
                // onConnected resets it to 1 s once subscriptions are sent, so a long-lived
                // connection that drops reconnects after 1 s.
                var backoffMs = 1000L
                val maxBackoff = 60_000L
                while (isActive && session.sessionGen.get() == gen && subscribedNames == normalized) {
                    try {
                        runSession(session, normalized, gen) { backoffMs = 1000L }
                    } catch (e: Exception) {
                        Log.w(TAG, "Broker ${session.host} down, reconnecting in ${backoffMs / 1000}s: ${e.message}")
                    }
                    if (isActive && session.sessionGen.get() == gen && subscribedNames == normalized) {
                        delay(backoffMs)
                        backoffMs = (backoffMs * 2).coerceAtMost(maxBackoff)
                    }
                }
            }
        }
    }

    // Closing each socket unblocks a reader stuck in a blocking read, which cancellation alone
    // would not do; the bumped generation keeps the loop from reconnecting.
    fun stopListening() {
        for (session in sessions) {
            session.sessionGen.incrementAndGet()
            session.connectionJob?.cancel()
            session.connectionJob = null
            session.closeSocketQuietly()
        }
        subscribedNames = emptyList()
    }

    // Fire-and-forget: encrypts on the caller's thread, then publishes on every connected session,
    // not just the first. One-shot connections are tried in order, stopping at the first
    // acknowledged one, only if no session acknowledged. Failures are silent.
    fun sendToUserInbox(targetName: String, message: SignalMessage) {
        val key = targetName.trim().lowercase()
        if (key.isEmpty()) return
        val topic = inboxTopicFor(key)
        val enc = inboxKeyFor(key)
        val payloadBytes = ChannelCrypto.encrypt(message.toJson(), enc).toByteArray(Charsets.UTF_8)
        scope.launch {
            var onSocket = false
            for (session in sessions) {
                if (session.connected && session.publishQos1(topic, payloadBytes)) {
                    onSocket = true
                }
            }
            if (!onSocket) {
                for ((host, port) in PRIMARY_BROKERS) {
                    try {
                        publishOneShotQos1(host, port, topic, payloadBytes)
                        return@launch
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /** Awaitable inbox send. */
    suspend fun sendToUserInboxSuspending(targetName: String, message: SignalMessage, preferEmqx: Boolean = false): Boolean {
        // Unlike sendToUserInbox, stops at the first broker that acknowledges and reports the
        // outcome; preferEmqx only reverses the order brokers are tried.
        val key = targetName.trim().lowercase()
        if (key.isEmpty()) return false
        val topic = inboxTopicFor(key)
        val enc = inboxKeyFor(key)
        val payloadBytes = ChannelCrypto.encrypt(message.toJson(), enc).toByteArray(Charsets.UTF_8)
        return withContext(Dispatchers.IO) {
            publishReliableOnBestBroker(topic, payloadBytes, preferEmqx)
        }
    }

    // Same route, but the frame is sealed with encryptBinary and sent as raw bytes rather than
    // UTF-8 text; handlePublish tells the two apart by the first payload byte.
    suspend fun sendBinaryChunkSuspending(targetName: String, rawChunkFrame: ByteArray, preferEmqx: Boolean = false): Boolean {
        val key = targetName.trim().lowercase()
        if (key.isEmpty()) return false
        val topic = inboxTopicFor(key)
        val enc = inboxKeyFor(key)
        val payloadBytes = ChannelCrypto.encryptBinary(rawChunkFrame, enc)
        return withContext(Dispatchers.IO) {
            publishReliableOnBestBroker(topic, payloadBytes, preferEmqx)
        }
    }

    // True at the first live session that gets a PUBACK, else at the first one-shot that succeeds;
    // false when all fail. A session whose ack times out stays connected while the next is tried.
    private suspend fun publishReliableOnBestBroker(topic: String, payloadBytes: ByteArray, preferEmqx: Boolean): Boolean {
        val activeSessions = if (preferEmqx) sessions.asReversed() else sessions
        for (session in activeSessions) {
            if (session.connected && session.publishQos1(topic, payloadBytes)) return true
        }
        val brokers = if (preferEmqx) PRIMARY_BROKERS.asReversed() else PRIMARY_BROKERS
        for ((host, port) in brokers) {
            try {
                publishOneShotQos1(host, port, topic, payloadBytes)
                return true
            } catch (_: Exception) {
            }
        }
        return false
    }

    // Closing the channel makes later trySend calls fail instead of queueing; after the scope is
    // cancelled, startListening launches nothing, so the instance cannot be restarted.
    fun destroy() {
        stopListening()
        dispatchChannel.close()
        scope.cancel()
    }

    // Tries each resolved address, IPv4 first since false sorts before true, with a TCP timeout,
    // then layers TLS over it (autoClose) with the handshake under the same timeout. The hostname
    // is checked with the platform default verifier, because an SSLSocket does not do that itself.
    // Returns the first success or rethrows the last error.
    private fun connectTlsSocket(host: String, port: Int, connectTimeoutMs: Int): SSLSocket {
        val addresses = InetAddress.getAllByName(host).sortedBy { it is Inet6Address }
        val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
        var last: Exception? = null
        for (address in addresses) {
            val tcp = Socket()
            try {
                tcp.connect(InetSocketAddress(address, port), connectTimeoutMs)
                tcp.tcpNoDelay = true
                val ssl = factory.createSocket(tcp, host, port, true) as SSLSocket
                ssl.soTimeout = connectTimeoutMs
                ssl.startHandshake()
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl.session)) {
                    try {
                        ssl.close()
                    } catch (_: Exception) {
                    }
                    throw IOException("Certificate does not match $host")
                }
                return ssl
            } catch (e: Exception) {
                last = e
                try {
                    // Closing the TCP socket also releases a half-built TLS socket wrapped around
                    // it.
                    tcp.close()
                } catch (_: Exception) {
                }
            }
        }
        throw last ?: IOException("Failed to connect to $host:$port")
    }

    // Blocks until the connection ends. Returns quietly if superseded, throws on connect failure
    // or a refused CONNACK. SUBACKs are not awaited: the session is marked connected right after
    // the subscribes are written.
    internal suspend fun runSession(session: BrokerSession, names: List<String>, gen: Long, onConnected: () -> Unit = {}) {
        val ssl = connectTlsSocket(session.host, session.port, 8000)
        // Connecting can take seconds; if a stop or restart happened meanwhile, the socket is
        // discarded instead of being stored on the session.
        if (!coroutineContext.isActive || session.sessionGen.get() != gen) {
            try {
                ssl.close()
            } catch (_: Exception) {
            }
            return
        }
        try {
            // 100 s is well above the 22.5 s ping interval, so PINGRESPs keep a healthy
            // connection's reads alive; longer silence throws and ends the session.
            ssl.soTimeout = 100000
            session.socket = ssl
            val out = ssl.outputStream
            session.outputStream = out
            val inp = DataInputStream(BufferedInputStream(ssl.inputStream, 65536))
            // A fresh random id per connection keeps parallel sessions and reconnects from
            // colliding, since a broker drops an existing connection when the same client id
            // connects again.
            val clientId = "awin_" + UUID.randomUUID().toString().replace("-", "").take(14)
            session.writeMutex.withLock {
                // A return here still runs the finally below, which closes the socket.
                if (!coroutineContext.isActive || session.sessionGen.get() != gen) return
                out.write(buildConnectPacket(clientId, KEEP_ALIVE_SECONDS))
                out.flush()
            }
            val connackType = (inp.readUnsignedByte() shr 4) and 0x0F
            val connackLen = readRemainingLength(inp)
            val body = ByteArray(connackLen)
            if (connackLen > 0) {
                inp.readFully(body)
            }
            // CONNACK return code sits in the second byte; zero means accepted
            if (connackType != 2 || connackLen < 2 || body[1] != 0.toByte()) {
                throw IllegalStateException("Inbox CONNACK rejected on ${session.host}")
            }
            // Built per connection; handlePublish ignores publishes on any topic missing from it.
            val topicToKey = mutableMapOf<String, SecretKeySpec>()
            topicToKey[OFFICIAL_RELEASE_TOPIC] = OFFICIAL_RELEASE_KEY
            session.writeMutex.withLock {
                if (!coroutineContext.isActive || session.sessionGen.get() != gen) return
                out.write(buildSubscribePacket(session.nextPacketId(), OFFICIAL_RELEASE_TOPIC, qos = 1))
                out.flush()
            }
            for (key in names) {
                val (topic, enc) = inboxCryptoFor(key)
                topicToKey[topic] = enc
                session.writeMutex.withLock {
                    if (!coroutineContext.isActive || session.sessionGen.get() != gen) return
                    out.write(buildSubscribePacket(session.nextPacketId(), topic, qos = 1))
                    out.flush()
                }
            }
            // Last check before marking the session connected, so a superseded loop never
            // advertises itself to publishers.
            if (!coroutineContext.isActive || session.sessionGen.get() != gen) return
            session.connected = true
            onConnected()
            Log.i(TAG, "Global Ping Inbox listening on ${session.host} (QoS1) for $names")
            // coroutineScope keeps runSession suspended until readLoop and its pinger child are
            // both done.
            coroutineScope { readLoop(session, gen, ssl, inp, out, topicToKey) }
        } finally {
            try {
                ssl.close()
            } catch (_: Exception) {
            }
            // Clears session state only if it still belongs to this socket, leaving a newer
            // connection's state alone.
            if (session.socket === ssl) {
                session.closeSocketQuietly()
            }
        }
    }

    // Returns, never throws, on EOF, read timeout, socket error or generation change; runSession's
    // finally then closes. Only PUBLISH and PUBACK are acted on; other types such as SUBACK and
    // PINGRESP are read in full and dropped so framing stays aligned.
    private suspend fun CoroutineScope.readLoop(
        session: BrokerSession,
        gen: Long,
        ssl: SSLSocket,
        inp: DataInputStream,
        out: OutputStream,
        topicToKey: Map<String, SecretKeySpec>
    ) {
        // Keep-alive pings run beside the blocking reader
        val pinger = launch {
            while (isActive && session.sessionGen.get() == gen) {
                // 45 × 500 = 22,500 ms, half the advertised keep-alive.
                delay(KEEP_ALIVE_SECONDS * 500L)
                try {
                    session.writeMutex.withLock {
                        // PINGREQ; a failed write just ends the pinger, since the reader detects
                        // the dead socket.
                        out.write(byteArrayOf(0xC0.toByte(), 0x00))
                        out.flush()
                    }
                } catch (_: Exception) {
                    break
                }
            }
        }
        try {
            // These checks run only between packets; a blocked read ends only when the socket is
            // closed or times out.
            while (isActive && session.sessionGen.get() == gen && !ssl.isClosed) {
                val firstByte = inp.readUnsignedByte()
                val packetType = (firstByte shr 4) and 0x0F
                val flags = firstByte and 0x0F
                val remLen = readRemainingLength(inp)
                val body = ByteArray(remLen)
                if (remLen > 0) inp.readFully(body)
                when (packetType) {
                    3 -> handlePublish(session, out, body, flags, topicToKey)
                    4 -> if (remLen >= 2) {
                        val ackId = ((body[0].toInt() and 0xFF) shl 8) or (body[1].toInt() and 0xFF)
                        // A PUBACK whose waiter already timed out finds no entry and is ignored.
                        session.pendingPubAcks.remove(ackId)?.complete(true)
                    }
                }
            }
        } catch (_: Exception) {
        } finally {
            pinger.cancel()
        }
    }

    // Parses a PUBLISH body: topic length, topic, packet id when QoS > 0, then payload. E.g. 00 03
    // 'a' 'b' 'c' 01 2C at QoS1 gives topic "abc", id 300 and payload from index 7. The PUBACK
    // goes out as soon as the id is parsed, so unknown-topic or undecryptable messages are still
    // acknowledged; malformed bodies return silently.
    internal fun handlePublish(session: BrokerSession, out: OutputStream, body: ByteArray, flags: Int, topicToKey: Map<String, SecretKeySpec>) {
        if (body.size < 2) return
        var pos = 0
        val tLen = ((body[pos].toInt() and 0xFF) shl 8) or (body[pos + 1].toInt() and 0xFF)
        pos += 2
        if (pos + tLen > body.size) return
        val topic = String(body, pos, tLen, Charsets.UTF_8)
        pos += tLen
        // QoS sits in flag bits 1–2: flags 0x2 give QoS1; QoS2 (0x4) is parsed but not
        // acknowledged.
        val qos = (flags shr 1) and 0x03
        if (qos > 0) {
            if (pos + 2 > body.size) return
            val pubPacketId = ((body[pos].toInt() and 0xFF) shl 8) or (body[pos + 1].toInt() and 0xFF)
            pos += 2
            if (qos == 1) session.sendPubAckAsync(out, pubPacketId)
        }
        // An empty payload is dropped after acknowledgment.
        if (pos >= body.size) return
        val key = topicToKey[topic] ?: return
        // Inbox payloads starting with 1 are binary chunk frames
        val payloadIsBinary = topic != OFFICIAL_RELEASE_TOPIC &&
            body[pos] == 1.toByte()
        if (payloadIsBinary) {
            // A null from decryption (wrong key or corrupt data) drops the chunk.
            val raw = ChannelCrypto.decryptBinary(body, pos, body.size - pos, key) ?: return
            dispatchChannel.trySend(DispatchedItem.BinaryChunk(raw))
        } else {
            val enc = String(body, pos, body.size - pos, Charsets.UTF_8)
            // Same drop-on-null rule for text payloads.
            val json = ChannelCrypto.decrypt(enc, key) ?: return
            if (topic == OFFICIAL_RELEASE_TOPIC) {
                dispatchChannel.trySend(DispatchedItem.Release(json))
                return
            }
            val msg = SignalMessage.fromJson(json) ?: return
            // Drops messages whose sender id is this peer, such as its own publishes echoed back
            // by the broker.
            if (msg.fromId == localPeerId) return
            dispatchChannel.trySend(DispatchedItem.Signal(msg))
        }
    }

    // Throwaway connection with 5 s timeouts and a 15 s keep-alive; a fixed packet id 1 is enough
    // because nothing else is in flight on it. Expects the very next packet to be PUBACK, sends
    // DISCONNECT (E0 00) best-effort, and closes on every path; callers treat a throw as "try the
    // next broker".
    private fun publishOneShotQos1(host: String, port: Int, topic: String, payloadBytes: ByteArray) {
        val ssl = connectTlsSocket(host, port, 5000)
        try {
            ssl.soTimeout = 5000
            val out = ssl.outputStream
            val inp = DataInputStream(BufferedInputStream(ssl.inputStream))
            out.write(buildConnectPacket("awtx_" + UUID.randomUUID().toString().replace("-", "").take(12), 15))
            out.flush()
            val connackByte = inp.readUnsignedByte()
            val len = readRemainingLength(inp)
            val connack = ByteArray(len)
            if (len > 0) inp.readFully(connack)
            if (((connackByte shr 4) and 0x0F) != 2 || len < 2 || connack[1] != 0.toByte()) {
                throw IllegalStateException("OneShot CONNACK rejected")
            }
            out.write(buildPublishPacket(topic, payloadBytes, 1, 1))
            out.flush()
            val ackByte = inp.readUnsignedByte()
            val puback = readRemainingLength(inp)
            if (puback > 0) inp.readFully(ByteArray(puback))
            val ackType = (ackByte shr 4) and 0x0F
            if (ackType != 4) {
                throw IllegalStateException("OneShot expected PUBACK, got type=$ackType")
            }
            try {
                out.write(byteArrayOf(0xE0.toByte(), 0x00.toByte()))
                out.flush()
            } catch (_: Exception) {
            }
        } finally {
            try {
                ssl.close()
            } catch (_: Exception) {
            }
        }
    }

    // CONNECT for MQTT 3.1.1: protocol name, level 4, flags 0x02 (clean session, no credentials or
    // will), keep-alive as two big-endian bytes (45 gives 00 2D), then the client id.
    private fun buildConnectPacket(clientId: String, keepAlive: Int): ByteArray {
        val vh = ByteArrayOutputStream()
        vh.writeStr("MQTT")
        vh.write(0x04)
        vh.write(0x02)
        vh.write((keepAlive shr 8) and 0xFF)
        vh.write(keepAlive and 0xFF)
        vh.writeStr(clientId)
        val bytes = vh.toByteArray()
        return ByteArrayOutputStream().apply {
            write(0x10)
            writeRemLen(bytes.size)
            write(bytes)
        }.toByteArray()
    }

    // SUBSCRIBE with fixed header 0x82, type 8 plus the reserved flag bits MQTT requires, carrying
    // one topic filter and its requested QoS.
    private fun buildSubscribePacket(packetId: Int, topic: String, qos: Int = 1): ByteArray {
        val vh = ByteArrayOutputStream()
        vh.write((packetId shr 8) and 0xFF)
        vh.write(packetId and 0xFF)
        vh.writeStr(topic)
        vh.write(qos and 0x03)
        val bytes = vh.toByteArray()
        return ByteArrayOutputStream().apply {
            write(0x82)
            writeRemLen(bytes.size)
            write(bytes)
        }.toByteArray()
    }

    // Sizes the array exactly, then fills it in place with no intermediate copy of the payload.
    // E.g. a 10-byte topic, QoS1 and a 200-byte payload: rLen = 2 + 10 + 2 + 200 = 214, encoded as
    // D6 01, so the packet is 1 + 2 + 214 = 217 bytes.
    private fun buildPublishPacket(topic: String, msgBytes: ByteArray, qos: Int, packetId: Int): ByteArray {
        val t = topic.toByteArray(Charsets.UTF_8)
        val rLen = 2 + t.size + (if (qos > 0) 2 else 0) + msgBytes.size
        // Encodes the length into a scratch stream only to count its bytes.
        val uSize = ByteArrayOutputStream().apply { writeRemLen(rLen) }.size()
        val pkt = ByteArray(1 + uSize + rLen)
        var p = 0
        // 0x30 is PUBLISH with QoS in bits 1–2, so QoS1 gives 0x32; DUP and RETAIN stay clear.
        pkt[p++] = ((0x30 or ((qos and 0x03) shl 1)).toByte())
        var n = rLen
        while (true) {
            val b = n % 128
            n /= 128
            pkt[p++] = if (n > 0) (b or 0x80).toByte() else b.toByte()
            if (n <= 0) break
        }
        pkt[p++] = ((t.size shr 8) and 0xFF).toByte()
        pkt[p++] = (t.size and 0xFF).toByte()
        System.arraycopy(t, 0, pkt, p, t.size)
        p += t.size
        if (qos > 0) {
            pkt[p++] = ((packetId shr 8) and 0xFF).toByte()
            pkt[p++] = (packetId and 0xFF).toByte()
        }
        System.arraycopy(msgBytes, 0, pkt, p, msgBytes.size)
        return pkt
    }

    private fun ByteArrayOutputStream.writeStr(s: String) {
        val b = s.toByteArray(Charsets.UTF_8)
        write((b.size shr 8) and 0xFF)
        write(b.size and 0xFF)
        write(b)
    }

    // Seven bits per byte, low group first, high bit set while more follow: 321 encodes as C1 02.
    // The do-while writes a single 00 for zero.
    private fun ByteArrayOutputStream.writeRemLen(len: Int) {
        var n = len
        do {
            var b = n % 128
            n /= 128
            if (n > 0) b = b or 0x80
            write(b)
        } while (n > 0)
    }

    // Decodes up to four length bytes, e.g. C1 02 gives 65 + 2 × 128 = 321. The size limit is
    // checked as each group is added, so an oversized value fails before any allocation, and a
    // fifth continuation byte is rejected.
    internal fun readRemainingLength(inp: DataInputStream): Int {
        var mult = 1
        var v = 0
        for (i in 0..3) {
            val b = inp.readUnsignedByte()
            v += (b and 0x7F) * mult
            if (v < 0 || v > MAX_PACKET_BYTES) {
                throw IOException("MQTT packet exceeds max size: $v")
            }
            if (b and 0x80 == 0) return v
            mult *= 128
        }
        throw IOException("Malformed MQTT remaining length (>4 bytes)")
    }
}
