/*
 * Holds the radio's whole runtime in one object. A single MutableStateFlow of RadioUiState,
 * reached through many alias properties, is changed by every handler with update { copy(...) }.
 * Around it sit a channel MQTT client with an optional dual-watch client, a per-user global inbox
 * client, and maps of WebRTC mesh sessions and 1:1 comms sessions. Incoming messages arrive
 * through MessageHandler callbacks, are copied between the signalling type and the core
 * SignalMessage, and are routed by onChannelMessage and onInboxMessage. Session creation,
 * negotiation and disposal are launched on the single-thread rtcDispatcher. joinChannel then
 * startSignalingJob bring the radio up, and disconnect sends BYE and tears it down.
 */
package app.core

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.util.Log
import com.nordeza.app.auth.IdentityCrypto
import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.comms.CommsDeleteScope
import com.nordeza.app.comms.CommsRepository
import com.nordeza.app.nearby.NearbyBleRadar
import com.nordeza.app.signaling.GlobalInboxClient
import com.nordeza.app.signaling.MqttSignalingClient
import com.nordeza.app.signaling.SignalType
import com.nordeza.app.webrtc.ChannelFilesCollector
import com.nordeza.app.webrtc.CommsDataChannelObserver
import com.nordeza.app.webrtc.CommsPeerObserver
import com.nordeza.app.webrtc.CommsSdpObserver
import com.nordeza.app.webrtc.CommsThreadsCollector
import com.nordeza.app.webrtc.ContactsCollector
import com.nordeza.app.webrtc.DataChannelObserver
import com.nordeza.app.webrtc.HandleAnswerObserver
import com.nordeza.app.webrtc.HandleOfferObserver
import com.nordeza.app.webrtc.IceDrainObserver
import com.nordeza.app.webrtc.NearbyUsersCollector
import com.nordeza.app.webrtc.OfferCreateObserver
import com.nordeza.app.webrtc.AnswerCreateObserver
import com.nordeza.app.webrtc.AnswerSetObserver
import com.nordeza.app.webrtc.RemoteOfferApplyObserver
import com.nordeza.app.webrtc.SignalingStateCollector
import com.nordeza.app.webrtc.addIncomingCommsIce
import com.nordeza.app.webrtc.handleDataChannelChunk
import com.nordeza.app.webrtc.streamCommsFileChunksJob
import com.nordeza.app.webrtc.watchCommsSession
import com.nordeza.app.signaling.SignalMessage as WireMessage
import com.nordeza.app.contacts.SavedContact as KtContact
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * The radio engine: channel signalling over MQTT, the WebRTC mesh of peer sessions with data
 * channels, channel chat, PTT flags, dual watch, friends and pings over the global inbox, comms
 * P2P sessions and the UI state every screen and widget reads. Created once by RadioApplication.
 * Members carry the names their callers use; where the core (R8) and kt layers name one thing
 * twice, both names reach the same object.
 */
class NordeZaEngine(
    @JvmField val context: Context,
    @JvmField val session: AccountManager,
) {
    // ---------------------------------------------------------------- threads and scope

    @JvmField val scope: AppScope = object : AppScope {
        // SupervisorJob stops one failing child from cancelling the others: the init collectors,
        // the signalling loops and the file streams. Work launched without a dispatcher runs on
        // Dispatchers.Default.
        override val coroutineContext = SupervisorJob() + Dispatchers.Default
    }

    /** Single thread for every WebRTC call, so peer connections are never touched concurrently. */
    val rtcDispatcher: CoroutineDispatcher =
        Executors.newSingleThreadExecutor { r -> Thread(r, "opcomms-rtc").apply { isDaemon = true } }.asCoroutineDispatcher()
    /**
     * Same dispatcher object as rtcDispatcher. Its executor has one daemon thread, so coroutines
     * launched on it run one at a time in launch order. For example, the disposal that
     * closeAllPeers queues runs after any onHello or onOffer already queued. Being a daemon, the
     * thread does not keep the process alive.
     */
    @JvmField val dispatcher: CoroutineDispatcher = rtcDispatcher
    /**
     * FILE_REQUEST chunk streaming runs here. At most four coroutines on this dispatcher run at
     * once on the IO pool, which keeps disk reads off the RTC thread.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val chunkIoDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(4)

    // ---------------------------------------------------------------- identity and settings

    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("opcomms_radio_prefs", Context.MODE_PRIVATE)
    /**
     * A random 16-hex-character id, made once per engine: the UUID's 32 hex digits with dashes
     * removed, cut to the first 16. It is not stored, so after a restart other stations see a new
     * peer. It is the fromId of every message msg() builds. Comparing two ids as strings decides
     * which side offers in onHello and which keeps its offer on glare in onOffer.
     */
    @JvmField val localId: String = UUID.randomUUID().toString().replace("-", "").take(16)
    val localPeerId: String get() = localId
    @JvmField var accountId: String? = null
    /**
     * Seeded from the stored username, or empty when there is none. registerPushTopics replaces
     * and stores it, and clearSession(true) blanks it. A blank value is dropped by startInbox and
     * makes sendSelfSync do nothing.
     */
    @JvmField var userId: String = prefs.getString("username", "") ?: ""
    val currentUsername: String get() = userId
    @JvmField val identityStore: IdentityStore = IdentityStore()

    /** The device identity keys (IdentityCrypto); reset() forgets the stored keys, the next use makes new ones. */
    inner class IdentityStore {
        private var crypto: IdentityCrypto? = null
        // The first read of fingerprint or publicKeyBase64 builds IdentityCrypto from the engine's
        // context and keeps it. Later reads reuse that object until reset() drops it.
        private val keys: IdentityCrypto get() = crypto ?: IdentityCrypto(context).also { crypto = it }
        val fingerprint: String get() = keys.fingerprint
        val publicKeyBase64: String get() = keys.publicKeyBase64

        @Synchronized
        fun reset() {
            context.getSharedPreferences("opcomms_crypto_identity", Context.MODE_PRIVATE).edit().clear().apply()
            crypto = null
        }
    }
    /**
     * Reading identityStore here builds the keys during construction, so the fingerprint is ready
     * for the first data channel. The property is nullable, and createPeerSession rebuilds it from
     * identityStore before making a session.
     */
    @JvmField var identity: Identity? = Identity(identityStore.fingerprint, identityStore.publicKeyBase64)

    /** The announcement a peer sends first on every data channel it opens. */
    class Identity(val fingerprint: String, val publicKeyB64: String) {
        // Serialises to {"dc":"IDENTITY","fp":...,"pk":...}. The "dc" key is the one
        // handleDataChannelText switches on, and an IDENTITY frame ends that handler without
        // further action.
        fun encode(): String = JSONObject().put("dc", "IDENTITY").put("fp", fingerprint).put("pk", publicKeyB64).toString()
    }

    // ---------------------------------------------------------------- UI state (one flow, many names)

    @JvmField val radioStateFlow: RemoteMediaStorageKt<RadioUiState> =
        RemoteMediaStorageKt(initialRadioUiState(prefs.getString("callsign", null) ?: "UNIT").copy(voxThreshold = prefs.getFloat("vox_threshold", 0.22f),
            blockedUsers = prefs.getStringSet("blocked_users", emptySet())!!.toSet(), isDiscoverable = prefs.getBoolean("discoverable", true),
            turnConfig = com.nordeza.app.webrtc.TurnConfig(prefs.getString("turn_url", "")!!, prefs.getString("turn_user", "")!!, prefs.getString("turn_pass", "")!!))
            .let { st -> prefs.getString("user_profile", null)?.let { st.copy(userProfile = UserProfileData.fromJson(JSONObject(it))) } ?: st })
    /**
     * radioStateFlow starts from the stored values: callsign (UNIT when none), VOX threshold (0.22
     * by default), blocked set, discoverable flag (true by default), TURN settings and, when
     * present, the saved profile JSON. _uiState, radioStateSource, radioState, uiState and
     * getConnectionEvents() return that very object, and connectionEvents delegates to it. An
     * update through any of these names is therefore seen by the collectors of all of them.
     */
    val _uiState: MutableStateFlow<RadioUiState> get() = radioStateFlow
    @JvmField val radioStateSource: StateFlow<RadioUiState> = radioStateFlow
    @JvmField val radioState: StateFlow<RadioUiState> = radioStateFlow
    @JvmField val uiState: StateFlow<RadioUiState> = radioStateFlow
    /**
     * Null until a call is answered (ANSWERED) or declined (DECLINED). An incoming COMMS_CALL
     * resets it to null before the new ring is stored.
     */
    @JvmField val callEvents: MutableStateFlow<CallStateEvent?> = MutableStateFlow(null)
    @JvmField val connectionEvents: StateEvents = StateEvents(radioStateFlow)
    fun getConnectionEvents(): StateFlow<RadioUiState> = radioStateFlow

    /** The UI state flow under the four names its readers use. */
    class StateEvents(flow: StateFlow<RadioUiState>) : StateFlow<RadioUiState> by flow {
        /**
         * All four fields and the delegated StateFlow members read the one flow passed in. Nothing
         * here copies or buffers state.
         */
        @JvmField val state: StateFlow<RadioUiState> = flow
        @JvmField val stateFlow: StateFlow<RadioUiState> = flow
        @JvmField val flow: StateFlow<RadioUiState> = flow
        @JvmField val source: StateFlow<RadioUiState> = flow
    }

    /** A flow read by its `stateFlow` (call/video holders MainActivity and MainScreen read). */
    class FlowHolder<T>(initial: T) {
        @JvmField val stateFlow: MutableStateFlow<T> = MutableStateFlow(initial)
    }

    /** Local video track (non-null while a call shows local video). */
    @JvmField val callManager: FlowHolder<VideoTrack?> = FlowHolder(null)
    /** Remote video tracks by peer id. */
    @JvmField val errorEvents: FlowHolder<Map<String, VideoTrack>> = FlowHolder(emptyMap())
    private val connectionHelper = FlowHolder<String?>(null)
    fun getConnectionHelper(): FlowHolder<String?> = connectionHelper
    /**
     * Despite their names, getErrorEvents gives the remote video tracks keyed by peer id, and
     * getRadarEvents gives the local video track. attachVideoTrack sets the local track and
     * releaseMedia clears it.
     */
    fun getErrorEvents(): StateFlow<Map<String, VideoTrack>> = errorEvents.stateFlow
    fun getRadarEvents(): StateFlow<VideoTrack?> = callManager.stateFlow
    /** Remote video tracks by peer id, as PeerObserver publishes them (errorEvents' flow). */
    @JvmField val _modeFlow: MutableStateFlow<Map<String, VideoTrack>> = errorEvents.stateFlow
    /** The live audio level (0..1) the stats handler publishes; the status ribbon shows it. */
    @JvmField val volumeFlow: ObservableState = ObservableState(MutableStateFlow(0f))
    /**
     * Built once from volumeFlow, so every getTokenEvents() call hands out the same wrapper.
     */
    private val tokenEvents = SharedFlowWrapper(volumeFlow)
    /** The live audio level flow as the SharedFlowWrapper MainScreen hands to the radio screen. */
    fun getTokenEvents(): SharedFlowWrapper = tokenEvents
    /**
     * With no replay, a value emitted while nothing collects is not kept. The extra buffer of four
     * lets emitters go on without suspending while collectors fall up to four values behind.
     */
    @JvmField val captureFlow: MutableSharedFlow<VideoTrack?> = MutableSharedFlow(extraBufferCapacity = 4)

    // ---------------------------------------------------------------- flags read by activities and receivers

    @JvmField @Volatile var active: Boolean = false
    /**
     * These volatile flags are written and read without a lock, from broadcast receivers, the RTC
     * thread and other callers. Each read sees the latest write of that one field.
     */
    @JvmField @Volatile var connected2: Boolean = false
    @JvmField @Volatile var audioBusy: Boolean = false
    /**
     * audioFocusHeld records whether startSignalingJob's focus request was granted, and disconnect
     * clears it. shouldUseLegacyPath reads it for Bluetooth SCO. audioRouting is set and cleared
     * alongside it.
     */
    @JvmField @Volatile var audioFocusHeld: Boolean = false
    @JvmField @Volatile var audioRouting: Boolean = false
    @JvmField @Volatile var lastSeenMillis: Long = 0L
    /**
     * Video generation counter, also read as localVideoGeneration. Each start or stop of video
     * increments it, and the RTC-thread work it launches checks that no newer generation has
     * begun. Example: startVideoCallInternal takes 5, then a stop takes 6. The start's coroutine
     * sees 6 != 5 and returns before opening a camera, while the stop's release runs.
     */
    @JvmField val sessionCounter: AtomicLong = AtomicLong(0L)
    val localVideoGeneration: AtomicLong get() = sessionCounter
    @Volatile var cameraPausedForScreenLock: Boolean = false
    @Volatile var lockPausedChannel: String = ""
    @Volatile var resumeFrontCameraAfterLock: Boolean = true
    /**
     * When set, flushDeferredStop clears it and ends transmission through setMicEnabled(false).
     */
    @Volatile private var deferredStop: Boolean = false
    /**
     * The single AudioFocusRequest object declared below is requested in startSignalingJob and
     * abandoned in disconnect. The platform matches the release to the request by that object, so
     * both calls must use this same instance.
     */
    @JvmField val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /** Voice-communication audio focus, held while the radio is on. */
    private val audioFocus = android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION).build()).build()

    /** The paid-feature gate MainActivity asks (checkRadioReady): open while the licence holds. */
    inner class Availability {
        // callRepository is read at call time, not earlier. availability is declared, and so
        // initialised, before callRepository, so calling this during construction would meet an
        // uninitialised field.
        fun isAvailable(): Boolean = callRepository.isLicensed()
    }
    @JvmField val availability: Availability = Availability()

    // ---------------------------------------------------------------- stores and clients

    @JvmField val clock: ContactStore = ContactStore(context)
    @JvmField val messageStore: CommsRepo = CommsRepo(context)
    @JvmField val commsRepo: CommsRepository = CommsRepository(context)
    @JvmField val peerRegistry: ChannelVault = ChannelVault(context)
    /**
     * fileRepo wraps the same vault as peerRegistry. Chunks completed by handleIncomingChunk and
     * files added by storeRecording therefore land in one store.
     */
    val fileRepo: ChannelFiles = ChannelFiles(peerRegistry)
    @JvmField val notifications: NotificationHelper = NotificationHelper(context)
    @JvmField val relayClient: RelayClient = RelayClient(context)
    @JvmField val bleRadar: NearbyBleRadar = NearbyBleRadar(context)
    @JvmField val callRepository: EntitlementManager = EntitlementManager(context)
    @JvmField val logger: PinStore = PinStore(context)
    /**
     * pinManager and logger are one PinStore.
     */
    @JvmField val pinManager: PinStore = logger
    @JvmField val pushRegistry: PushRegistry = PushRegistry(context)
    @JvmField val messageSender: PushRelayClient = PushRelayClient(scope)
    @JvmField val localCache: MutableMap<String, Any> = ConcurrentHashMap()
    @JvmField val messageCache: MutableMap<String, Any> = ConcurrentHashMap()
    @JvmField val soundPlayer: SoundPlayer = SoundPlayer()

    /**
     * The channel broker client identifies itself with localId. Each message it delivers goes
     * through signal(), which converts it to the core SignalMessage before handing it to a
     * MessageHandler built with kind 5.
     */
    val signaling: MqttSignalingClient = MqttSignalingClient(localId, signal(MessageHandler(this, 5)))
    @JvmField val callManager2: ChannelSender = ChannelSender()
    /**
     * The inbox client listens on the names startInbox gives it. Only inbox signals are converted
     * by signal(). The release-push and binary-chunk callbacks are bound straight to handlers
     * built with kinds 2 and 3.
     */
    val globalInbox: GlobalInboxClient = GlobalInboxClient(
        localId,
        onInboxSignal = signal(MessageHandler(this, 1)),
        onReleasePush = MessageHandler(this, 2)::k,
        onBinaryChunk = MessageHandler(this, 3)::k,
    )
    @JvmField val ackTracker: InboxSender = InboxSender()

    /** Publishes core-layer messages on the channel topic. */
    inner class ChannelSender {
        // Converts to the signalling type and publishes through the channel client, the same path
        // as queueMessage.
        fun send(msg: SignalMessage) = signaling.send(wire(msg))
    }

    /** The global inbox under the names the core layer uses. */
    inner class InboxSender {
        /**
         * Each method converts with wire() (or passes raw bytes) and addresses the inbox by the
         * name as given. The suspending variants return the client's Boolean result.
         */
        fun put(name: String, msg: SignalMessage) = globalInbox.sendToUserInbox(name, wire(msg))
        suspend fun sendMessageAndWait(name: String, msg: SignalMessage): Boolean =
            globalInbox.sendToUserInboxSuspending(name, wire(msg))
        suspend fun sendEncrypted(name: String, bytes: ByteArray): Boolean = globalInbox.sendBinaryChunkSuspending(name, bytes)
    }

    /** Push registrations of this device (token and inbox aliases). */
    inner class PushRegistry(ctx: Context) {
        /**
         * A separate prefs file from the engine's own. registerPushTopics fills aliases and
         * registeredAccountId; registeredToken is not written in this class.
         */
        @JvmField val prefs: SharedPreferences = ctx.getSharedPreferences("opcomms_push_prefs", Context.MODE_PRIVATE)
        @JvmField var aliases: List<String> = emptyList()
        @JvmField var registeredToken: String = ""
        @JvmField var registeredAccountId: String = ""
        val scope: AppScope get() = this@NordeZaEngine.scope
        /** Asks the push relay to stop waking this device's token for [aliases] (UnregisterRequestCoroutine's /unregister). */
        suspend fun unregisterAliases(token: String, aliases: List<String>) {
            // The request runs on Dispatchers.IO and the caller suspends until it returns.
            // messageSender supplies the relay client.
            kotlinx.coroutines.withContext(Dispatchers.IO) { UnregisterRequestCoroutine(messageSender, token, aliases, null).invokeSuspend(Unit) }
        }
    }

    /** Local tones by name ("rx_open", "roger", "tx_start", "ping", "chime"). */
    class SoundPlayer {
        private val tones by lazy { com.nordeza.app.audio.RadioToneGenerator() }
        fun play(name: String, callback: Any?) {
            // The tone generator is built on the first play. Any name not listed, "chime"
            // included, plays the message chime. A failure inside the generator is logged and
            // swallowed, so message handlers that play tones carry on.
            try {
                when (name) {
                    "rx_open" -> tones.playRxOpen()
                    "rx_close" -> tones.playRxClose()
                    "roger" -> tones.playRogerBeep()
                    "tx_start" -> tones.playTxStart()
                    "ping" -> tones.playPingAlert()
                    else -> tones.playMessageChime()
                }
            } catch (e: Throwable) {
                Log.w(TAG, "tone $name failed: ${e.message}")
            }
        }
    }

    /** The channel vault under the names the data-channel handlers use (AWFC frames, catalog, announce). */
    class ChannelFiles(private val vault: ChannelVault) {
        /**
         * Chunk indexes written so far, per file id. The sets are concurrent because chunks may
         * come from several sessions' callbacks. An entry is removed once its file completes.
         */
        private val received = ConcurrentHashMap<String, MutableSet<Int>>()
        val localCatalogJson: String get() = vault.catalogJson()
        fun buildAnnounceJson(item: ChannelFileItem): String = ChannelVault.toAnnounceJson(item)

        /** Writes one "AWFC" chunk; returns the file once its last chunk has arrived. */
        fun handleIncomingChunk(bytes: ByteArray): ChannelFileItem? {
            // Frame layout: four magic bytes, 36 bytes of space-padded file id, a 4-byte chunk
            // index and a 4-byte chunk total. That makes 48 header bytes before the payload. A
            // shorter frame or another magic returns null without writing.
            if (bytes.size < 48 || !isChannelChunk(bytes)) return null
            val buf = ByteBuffer.wrap(bytes)
            val fileId = String(bytes, 4, 36, Charsets.UTF_8).trim()
            buf.position(40)
            // ByteBuffer reads big-endian by default. Index and total are taken as network-order
            // ints from bytes 40-43 and 44-47.
            val idx = buf.int
            val total = buf.int
            val file = vault.fileFor(fileId)
            file.parentFile?.mkdirs()
            // Each payload is written at index × 16384, so chunk 2 starts at byte 32768. Chunks
            // may therefore arrive in any order. Every chunk except the last has to carry 16384
            // payload bytes for the pieces to meet without gaps or overlap.
            java.io.RandomAccessFile(file, "rw").use { raf ->
                raf.seek(idx.toLong() * 16384L)
                raf.write(bytes, 48, bytes.size - 48)
            }
            // Completion counts distinct indexes, so repeated chunks are not counted twice. With a
            // total of 3, frames 0, 2, 2, 1 complete the file on the fourth. The total comes from
            // the frame being handled.
            val got = received.getOrPut(fileId) { ConcurrentHashMap.newKeySet() }
            got.add(idx)
            if (got.size < total) return null
            received.remove(fileId)
            // A file completes only when the vault already lists it from an earlier announcement.
            // The stored entry is replaced by one rebuilt from its metadata and seeders, with its
            // local and progress values set, and the vault is persisted.
            val known = vault.files[fileId] ?: return null
            val done = ChannelFileItem(known.fileId, known.fileName, known.mimeType, known.sizeBytes, known.senderCallsign,
                known.timestamp, true, false, 1f, null, known.seederPeerIds)
            vault.files[fileId] = done
            vault.persistFiles()
            return done
        }

        /**
         * Compares the first four bytes with the channel chunk magic; the caller has already
         * checked the length.
         */
        private fun isChannelChunk(b: ByteArray) = b[0] == 0x41.toByte() && b[1] == 0x57.toByte() && b[2] == 0x46.toByte() && b[3] == 0x43.toByte()
    }

    // ---------------------------------------------------------------- WebRTC

    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * EglBase is created on the first use of eglContext. If creation throws, the lazy value stays
     * null for the process, so eglContext is null and the camera's SurfaceTextureHelper gets no
     * shared context.
     */
    private val eglBase: EglBase? by lazy { try { EglBase.create() } catch (e: Throwable) { null } }
    val eglContext: EglBase.Context? get() = eglBase?.eglBaseContext
    private var audioSource: AudioSource? = null
    @JvmField var audioTrack: AudioTrack? = null
    @JvmField var cameraCapturer: CameraVideoCapturer? = null
    @JvmField var screenCapturer: VideoCapturer? = null
    @JvmField var surfaceHelper: SurfaceTextureHelper? = null
    @JvmField var videoSource: VideoSource? = null
    @JvmField var videoTrack: VideoTrack? = null

    /** One mesh peer: its connection, data channel and negotiation flags. */
    class PeerSession(
        @JvmField val peerId: String,
        @JvmField val connection: PeerConnection,
        @JvmField var callsign: String,
    ) {
        @JvmField val peerConnection: PeerConnection = connection
        @JvmField val disposed: AtomicBoolean = AtomicBoolean(false)
        /**
         * closed and disposed are one AtomicBoolean. disposeSessionNow flips it with compareAndSet
         * so the teardown runs once. The offer, answer and remote-offer steps check it before
         * touching the connection.
         */
        @JvmField val closed: AtomicBoolean = disposed
        /**
         * The ICE branch of onChannelMessage reads this under pendingIceCandidates' lock. While it
         * is false, candidates wait in the list; once it is true they go straight to the
         * connection. renegotiate re-offers only a session whose flag is set.
         */
        @JvmField @Volatile var remoteDescriptionSet: Boolean = false
        /**
         * This synchronised list is also the lock object shared by the ICE handler and
         * drainPendingIceCandidates.
         */
        @JvmField val pendingIceCandidates: MutableList<IceCandidate> = java.util.Collections.synchronizedList(mutableListOf())
        /**
         * Set by createAndSendOffer when the connection is not STABLE, to record that an offer is
         * still owed.
         */
        @JvmField @Volatile var pendingOfferNeeded: Boolean = false
        @JvmField @Volatile var dataChannel: DataChannel? = null
        @JvmField @Volatile var connectionState: ConnectionState = ConnectionState.CONNECTING
        var linkState: ConnectionState get() = connectionState; set(value) { connectionState = value }
        /** When PeerObserver last saw an ICE change; isClosing is cleared when the link drops. */
        @JvmField @Volatile var lastIceChange: Long = 0L
        @JvmField @Volatile var isClosing: Boolean = false
        @JvmField @Volatile var lastSeenMs: Long = System.currentTimeMillis()
        /**
         * Creation time, fixed at construction. onHello treats a session older than 10 seconds
         * that has no remote description as stale when a directed HELLO arrives.
         */
        @JvmField val createdMs: Long = lastSeenMs
        @JvmField @Volatile var isTransmitting: Boolean = false
        @JvmField var username: String = ""
        /** The peer's last PROFILE announcement (sendProfile): its presence, and its profile where this radio may see it. */
        @JvmField @Volatile var profile: JSONObject? = null
        @JvmField var videoTrack: VideoTrack? = null
        /** This radio's camera or screen track as sent to the peer. */
        @JvmField var videoSender: org.webrtc.RtpSender? = null
    }

    /** A 1:1 comms data-channel session with a friend. */
    class CommsP2PSession(
        @JvmField val sessionId: String,
        @JvmField val threadKey: String,
        @JvmField val friend: KtContact,
        @JvmField val connection: PeerConnection,
    ) {
        @JvmField val disposed: AtomicBoolean = AtomicBoolean(false)
        @JvmField @Volatile var dataChannel: DataChannel? = null
        /**
         * attachCommsP2pDataChannel completes it with true for a channel that is already open, and
         * disposeCommsP2pSession completes it with false. Being a CompletableDeferred, it keeps
         * only its first completion, so a session disposed after opening still reads true.
         */
        @JvmField val openSignal: CompletableDeferred<Boolean> = CompletableDeferred()
        @JvmField @Volatile var lastActivityMs: Long = System.currentTimeMillis()
        @JvmField @Volatile var remoteDescriptionSet: Boolean = false
        @JvmField val pendingIceCandidates: MutableList<IceCandidate> = java.util.Collections.synchronizedList(mutableListOf())

        /** Closes its data channel and connection. */
        fun close() = com.nordeza.app.webrtc.disposeCommsP2pSession(this)
    }

    /** SdpObserver whose callbacks only log; the negotiation steps override what they need. */
    open class SimpleSdpObserver : SdpObserver {
        override fun onCreateSuccess(desc: SessionDescription) {}
        override fun onSetSuccess() {}
        override fun onCreateFailure(error: String?) { Log.w(TAG, "SDP create failed: $error") }
        override fun onSetFailure(error: String?) { Log.w(TAG, "SDP set failed: $error") }
    }

    /** What the widgets show; a change of it refreshes them. */
    data class WidgetStateSnapshot(
        val isPoweredOn: Boolean, val isTransmitting: Boolean, val isAlwaysOnVoice: Boolean, val isVoxEnabled: Boolean,
        val isSpeakerphoneOn: Boolean, val rogerBeepEnabled: Boolean, val isRadarActive: Boolean,
        val channel: String, val passphrase: String, val callsign: String,
        val signalingState: com.nordeza.app.signaling.SignalingState, val activeSpeakerCallsign: String?,
        val peersCount: Int, val nearbyUsersCount: Int, val dualWatchChannel: String?, val dualWatchActivity: String?,
        val channelFilesCount: Int, val latestMessageTimestamp: Long, val pendingFriendRequestsCount: Int,
        val onlineContactsCount: Int, val statusMessage: String,
    )

    /**
     * One mesh session per remote peer id. createPeerSession replaces and disposes any older
     * session for the same id, closePeer removes only the exact session it was given, and
     * closeAllPeers empties the map at once.
     */
    @JvmField val peerConnections: ConcurrentHashMap<String, PeerSession> = ConcurrentHashMap()
    /**
     * ICE candidates for peers that have no session yet, keyed by peer id. createPeerSession moves
     * them into the new session's pending list.
     */
    private val earlyIce = ConcurrentHashMap<String, MutableList<IceCandidate>>()
    val commsP2pSessions: ConcurrentHashMap<String, CommsP2PSession> = ConcurrentHashMap()
    /**
     * The same holding area for comms sessions, keyed by session id and drained by
     * createCommsP2pSessionOnRtc.
     */
    val earlyCommsP2pIce: ConcurrentHashMap<String, MutableList<IceCandidate>> = ConcurrentHashMap()
    /** Thread keys of friends that accept binary comms chunks. */
    val commsV2Peers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Same set as commsV2Peers. A COMMS_FILE_META carrying "v2" adds its thread key.
     */
    @JvmField val acknowledgedIds: MutableSet<String> = commsV2Peers
    /**
     * One outbound stream job per file id. A new COMMS_FILE_REQ for the same file stores its job
     * and cancels the one that put returns.
     */
    val activeOutboundTransfers: ConcurrentHashMap<String, Job> = ConcurrentHashMap()
    /** The FileProgressPoller of each requested friend's file, by file id. */
    @JvmField val callbacksB: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    @JvmField val sessionRegistry: SessionRegistry = SessionRegistry(this)

    /**
     * Kept so startSignalingJob can cancel the previous HELLO and stats loops before starting new
     * ones, and so disconnect can stop the HELLO loop.
     */
    private var signalingJob: Job? = null
    private var statsJob: Job? = null
    /**
     * The second broker client used for dual watch. setDualWatch destroys it before making
     * another.
     */
    private var dualWatchClient: MqttSignalingClient? = null
    /**
     * Ids of chat messages already shown, including this radio's own. add returns false for a
     * repeat, so a line that arrives both over a data channel and through the broker shows once.
     */
    private val seenChat = java.util.Collections.synchronizedSet(LinkedHashSet<String>())

    init {
        // These collectors feed broker state, contacts, comms threads, nearby users, channel files
        // and update progress into the UI state. Each runs on scope for as long as scope lives.
        scope.launch { signaling.state.collect(SignalingStateCollector(this@NordeZaEngine)) }
        scope.launch { signaling.activeBroker.collect { b -> radioStateFlow.update { it.copy(activeBroker = b) } } }
        @Suppress("UNCHECKED_CAST")
        scope.launch { (clock.contactsFlow as Flow<List<KtContact>>).collect(ContactsCollector(this@NordeZaEngine)) }
        @Suppress("UNCHECKED_CAST")
        scope.launch { (messageStore.threadsState as Flow<Map<String, com.nordeza.app.comms.CommsThread>>).collect(CommsThreadsCollector(this@NordeZaEngine)) }
        scope.launch { bleRadar.nearbyUsers.collect(NearbyUsersCollector(this@NordeZaEngine)) }
        @Suppress("UNCHECKED_CAST")
        scope.launch { (peerRegistry.index as Flow<List<com.nordeza.app.files.ChannelFileItem>>).collect(ChannelFilesCollector(this@NordeZaEngine)) }
        @Suppress("UNCHECKED_CAST")
        scope.launch { (relayClient.progressState as Flow<UpdateProgress?>).collect(com.nordeza.app.webrtc.UpdateProgressCollector(this@NordeZaEngine)) }
        // Screen off/on and unlock (kind 1) and Bluetooth SCO audio (kind 0) reach the engine while it lives.
        androidx.core.content.ContextCompat.registerReceiver(context, RadioBroadcastReceiver(1, this), android.content.IntentFilter("android.intent.action.SCREEN_OFF").apply {
            addAction("android.intent.action.SCREEN_ON"); addAction("android.intent.action.USER_PRESENT") }, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
        androidx.core.content.ContextCompat.registerReceiver(context, RadioBroadcastReceiver(0, this),
            android.content.IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
        // A null Handler makes the platform deliver audio device callbacks on the main looper.
        audioManager.registerAudioDeviceCallback(AudioDeviceWatcher(this), null)
        radioStateFlow.update { it.copy(identityFingerprint = identityStore.fingerprint) }
        instances.add(this)
    }

    // ---------------------------------------------------------------- message conversion

    private fun wire(m: SignalMessage): WireMessage = WireMessage(
        m.type, m.fromId, m.fromCallsign, m.toId, m.sdp, m.candidate, m.sdpMid, m.sdpMLineIndex, m.isTransmitting,
        m.text, m.timestamp, m.msgId, m.replyToId, m.replyToCallsign, m.replyToPreview,
    )

    /**
     * wire() and core() copy the same 15 fields in the same order. A field added to one message
     * type has to be added to both conversions, or it is lost when a message crosses layers.
     */
    private fun core(m: WireMessage): SignalMessage = SignalMessage(
        m.type, m.fromId, m.fromCallsign, m.toId, m.sdp, m.candidate, m.sdpMid, m.sdpMLineIndex, m.isTransmitting,
        m.text, m.timestamp, m.msgId, m.replyToId, m.replyToCallsign, m.replyToPreview,
    )

    /** A MessageHandler kind as a signalling client's callback: the message handed on as the core layer's SignalMessage. */
    private fun signal(handler: MessageHandler): (WireMessage) -> Unit = { handler.k(core(it)) }

    /**
     * Builds a message from this radio, reading the callsign at call time. Fields not passed keep
     * the signalling type's constructor defaults.
     */
    private fun msg(type: SignalType, to: String? = null, text: String? = null, tx: Boolean? = null): WireMessage =
        WireMessage(type = type, fromId = localId, fromCallsign = radioStateFlow.value.callsign, toId = to, text = text, isTransmitting = tx)

    // ---------------------------------------------------------------- channel join / leave

    fun hasChannel(): Boolean = radioStateFlow.value.channel.isNotBlank()
    val isRunning: Boolean get() = radioStateFlow.value.isPoweredOn

    /** Powers the radio on (if off) and tunes to channel/passphrase. */
    fun joinChannel(channel: String, passphrase: String) {
        // Blank channels are ignored. Rejoining the tuned channel with the same passphrase while
        // powered on does nothing, so the mesh is not dropped. isCustomChannel is false only for a
        // preset with no passphrase: "146.520" with "" gives false, while "146.520" with "x" or
        // "ROOM-1" with "" gives true.
        val ch = channel.trim()
        if (ch.isEmpty()) return
        val st = radioStateFlow.value
        if (st.isPoweredOn && st.channel == ch && st.passphrase == passphrase) return
        closeAllPeers()
        radioStateFlow.update {
            it.copy(isPoweredOn = true, channel = ch, passphrase = passphrase, isCustomChannel = ch !in DEFAULT_CHANNELS || passphrase.isNotEmpty(),
                peers = emptyList<Any>(), channelMessages = emptyList<Any>(), activeSpeakerCallsign = null, passcodePromptChannel = null)
        }
        prefs.edit().putString("last_channel", ch).putString("last_pass", passphrase).apply()
        startSignalingJob()
    }

    /** Swaps the tuned channel with the dual-watch channel (the caption's tap), or re-tunes the channel. */
    fun rejoinChannel() {
        // With dual watch on, the two channels swap: tuned A watching B becomes tuned B watching
        // A. The dual-watch channel is joined with an empty passphrase. st was read first, so
        // setDualWatch gets the old tuned channel.
        val st = radioStateFlow.value
        if (!st.dualWatchChannel.isNullOrBlank()) {
            joinChannel(st.dualWatchChannel!!, "")
            setDualWatch(st.channel)
            return
        }
        retune()
    }

    /**
     * Reconnects the current channel without joinChannel's guard and without startSignalingJob.
     * The HELLO and stats loops already running are left as they are.
     */
    private fun retune() {
        val st = radioStateFlow.value
        closeAllPeers()
        radioStateFlow.update { it.copy(isPoweredOn = true) }
        signaling.connect(st.channel, st.passphrase)
    }

    /** Steps through the preset channels. */
    fun cycleChannel(delta: Int) {
        val cur = radioStateFlow.value.channel
        val i = DEFAULT_CHANNELS.indexOf(cur)
        // A channel outside the presets counts as index 0, and floorMod wraps in both directions.
        // From "144.200" with delta -1, floorMod(-1, 5) = 4 gives "446.000". From "ROOM-1" with +1
        // the result is "145.500".
        val next = DEFAULT_CHANNELS[Math.floorMod((if (i < 0) 0 else i) + delta, DEFAULT_CHANNELS.size)]
        joinChannel(next, "")
    }

    /** Connects the channel signalling for the current channel and starts the inbox; a blocked station's sessions close. */
    fun startSignalingJob() {
        val st = radioStateFlow.value
        if (!st.isPoweredOn) return startInbox() // a radio that is off stays off: only its inbox listens
        // Focus is requested on each start and the grant result is kept; audio routing follows it.
        audioFocusHeld = audioManager.requestAudioFocus(audioFocus) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        audioRouting = audioFocusHeld
        // Callsigns are upper-cased before the lookup, as in isBlocked, so entries in blockedUsers
        // match only in upper case. Sessions of blocked stations are closed on the RTC thread.
        peerConnections.values.filter { it.callsign.uppercase() in st.blockedUsers }.forEach { removeAsync(it.peerId) }
        signaling.connect(st.channel, st.passphrase)
        startInbox()
        // Both loops are cancelled before new ones start, so calling this again does not run two
        // HELLO or stats loops.
        signalingJob?.cancel()
        statsJob?.cancel()
        statsJob = scope.launch(rtcDispatcher) {
            // The level meter and VOX (RequestHandler.onStatsDelivered) read the mesh's audio stats.
            val pending = AtomicBoolean(false)
            while (radioStateFlow.value.isPoweredOn) {
                val pc = peerConnections.values.firstOrNull()?.peerConnection
                // Only the first session's connection is sampled, every 100 ms. pending is set
                // before each request, and later ticks skip the request until it is false again.
                // The loop ends once the radio is off.
                if (pc != null && pending.compareAndSet(false, true)) pc.getStats(RequestHandler(0, pending, this@NordeZaEngine))
                kotlinx.coroutines.delay(100L)
            }
        }
        signalingJob = scope.launch {
            // The cleaner is a child of signalingJob, so cancelling that job stops it too.
            launch { StaleConnectionCleaner(this@NordeZaEngine).run(this) }
            while (true) {
                // HELLO goes out every 2.4 s while no session exists and every 10 s otherwise. The
                // first one leaves after the first delay, and the loop ends once the radio is off.
                kotlinx.coroutines.delay(if (peerConnections.isEmpty()) 2400L else 10000L)
                if (!radioStateFlow.value.isPoweredOn) break
                sendHello()
            }
        }
    }

    private fun startInbox() {
        // Names are trimmed, lower-cased and deduplicated; blank values and the default "unit" are
        // dropped. userId "Kilo7" with callsign "KILO7" listens on ["kilo7"]. With callsign "UNIT"
        // and no username, nothing is started.
        val names = listOf(userId, radioStateFlow.value.callsign).map { it.trim().lowercase() }.filter { it.isNotEmpty() && it != "unit" }.distinct()
        if (names.isNotEmpty()) globalInbox.startListening(names)
    }

    /** Ends the comms call (its screen closes and its ring stops) and leaves its room. */
    fun startSession(b: Boolean) {
        // Despite its name, this ends a call. The ring notification is cancelled, the call is
        // cleared from state and video is stopped before the radio powers off through
        // disconnect(b).
        notifications.cancelIncomingCall()
        radioStateFlow.update { it.copy(activeCommsCall = null) }
        stopVideoCallInternal(false)
        disconnect(b)
    }

    /** Powers the radio off: BYE to the mesh, sessions closed, signalling stopped. */
    @JvmOverloads
    fun disconnect(keepService: Boolean = false) {
        // BYE is sent only while powered on, and it goes out before the sessions close.
        if (radioStateFlow.value.isPoweredOn) sendSignal(msg(SignalType.BYE))
        signalingJob?.cancel()
        setDualWatch(null)
        closeAllPeers()
        audioTrack?.setEnabled(false)
        audioManager.abandonAudioFocusRequest(audioFocus)
        audioFocusHeld = false
        audioRouting = false
        radioStateFlow.update {
            it.copy(isPoweredOn = false, isTransmitting = false, isAlwaysOnVoice = false, peers = emptyList<Any>(),
                activeSpeakerCallsign = null, signalingState = com.nordeza.app.signaling.SignalingState.DISCONNECTED,
                statusMessage = "RADIO OFF — TAP POWER TO TUNE")
        }
        // A HELLO or OFFER taken on the RTC thread just before the power went off may have made a session since.
        scope.launch(rtcDispatcher) { if (!radioStateFlow.value.isPoweredOn) closeAllPeers() }
        // The broker connection drops 80 ms later, and only if the radio is still off, so a
        // joinChannel in that window keeps it.
        scope.launch { kotlinx.coroutines.delay(80); if (!radioStateFlow.value.isPoweredOn) signaling.disconnect() }
    }

    fun leaveOrStop() = disconnect(false)

    fun reconnect(keepConnectedPeers: Boolean, disconnectPeers: Boolean, resetChannel: Boolean) {
        if (disconnectPeers && !keepConnectedPeers) closeAllPeers()
        // resetChannel returns to the default preset with no passphrase before retuning.
        if (resetChannel) radioStateFlow.update { it.copy(channel = "144.200", passphrase = "") }
        retune()
    }

    /** Second channel listened to beside the tuned one; its traffic shows as dualWatchActivity. */
    fun setDualWatch(channel: String?) {
        // The old client is destroyed even when the same channel is chosen again, and state is
        // updated for null too. A non-blank channel gets a new client with the same localId. Its
        // traffic goes to a handler built with kind 0, and it connects with an empty passphrase.
        dualWatchClient?.destroy()
        dualWatchClient = null
        radioStateFlow.update { it.copy(dualWatchChannel = channel, dualWatchActivity = null) }
        if (channel.isNullOrBlank()) return
        val c = MqttSignalingClient(localId, signal(MessageHandler(this, 0)))
        dualWatchClient = c
        c.connect(channel, "")
    }

    fun sendHello() {
        if (!radioStateFlow.value.isPoweredOn) return
        sendSignal(msg(SignalType.HELLO))
    }

    // ---------------------------------------------------------------- signalling in and out

    fun sendSignal(msg: WireMessage) = signaling.send(msg)
    /**
     * queueMessage always goes through the broker, unlike broadcastMessage.
     */
    fun queueMessage(msg: SignalMessage) = signaling.send(wire(msg))
    fun broadcastMessage(msg: SignalMessage) {
        // The message goes as JSON over every open mesh data channel. Only when none is open does
        // it go through the broker instead, once.
        val json = msg.toJson()
        val direct = peerConnections.values.mapNotNull { it.dataChannel }.filter { it.state() == DataChannel.State.OPEN }
        if (direct.isEmpty()) signaling.send(wire(msg)) else direct.forEach { sendText(it, json) }
    }
    /**
     * Treats a core message as if it had come from the channel broker.
     */
    fun dispatchSignal(msg: SignalMessage) = onChannelMessage(wire(msg), true)
    fun handleSignal(msg: SignalMessage, fromChannel: Boolean) = if (fromChannel) onChannelMessage(wire(msg), true) else onInboxMessage(wire(msg))

    private fun isBlocked(m: WireMessage) = m.fromCallsign.uppercase() in radioStateFlow.value.blockedUsers

    private fun onChannelMessage(m: WireMessage, viaBroker: Boolean) {
        // Own messages and blocked callsigns are dropped. A message addressed to another id is
        // ignored, while a null toId counts as addressed to everyone.
        if (m.fromId == localId || isBlocked(m)) return
        if (m.toId != null && m.toId != localId) return
        // Any accepted message refreshes the sender's lastSeenMs.
        peerConnections[m.fromId]?.lastSeenMs = System.currentTimeMillis()
        when (m.type) {
            // HELLO, OFFER and ICE are launched on rtcDispatcher, so session lookup, creation and
            // PeerConnection calls run one at a time. ANSWER is launched through CoroutineLauncher
            // with a PeerAnswerCoroutine on the same dispatcher.
            SignalType.HELLO -> scope.launch(rtcDispatcher) { onHello(m) }
            SignalType.OFFER -> scope.launch(rtcDispatcher) { onOffer(m) }
            SignalType.ANSWER -> CoroutineLauncher.launch<Job>(scope, rtcDispatcher, null, PeerAnswerCoroutine(this, core(m), null), 2)
            SignalType.ICE -> scope.launch(rtcDispatcher) {
                // A message without a candidate string is dropped. A missing mid or line index
                // becomes "" or 0.
                val ice = IceCandidate(m.sdpMid ?: "", m.sdpMLineIndex ?: 0, m.candidate ?: return@launch)
                // A candidate can overtake its offer; it waits for the session the offer makes.
                val s = peerConnections[m.fromId]
                if (s == null) { earlyIce.getOrPut(m.fromId) { CopyOnWriteArrayList() }.add(ice); return@launch }
                // Checked and parked under the drain's lock, so a candidate can't be parked after the drain.
                val now = synchronized(s.pendingIceCandidates) { s.remoteDescriptionSet.also { set -> if (!set) s.pendingIceCandidates.add(ice) } }
                if (now) s.connection.addIceCandidate(ice)
            }
            SignalType.BYE -> {
                // BYE closes the sender's session on the RTC thread.
                removeAsync(m.fromId)
                // The friend left the call room: the call has ended on this side too.
                if (radioStateFlow.value.activeCommsCall?.roomChannel == radioStateFlow.value.channel) startSession(false)
            }
            SignalType.PTT -> onPtt(m)
            SignalType.CHAT -> onChat(m, false)
            SignalType.DM -> onChat(m, true)
            SignalType.CHAT_REACT -> onReact(m)
            else -> onInboxMessage(m)
        }
    }

    private fun onHello(m: WireMessage) {
        // A radio powered off links to no one, though a HELLO or OFFER may still come in before its signalling stops.
        if (!radioStateFlow.value.isPoweredOn) return
        val existing = peerConnections[m.fromId]
        // A HELLO sent to this radio alone says the sender holds no session with it: a session here whose offer has gone
        // unanswered for a whole hello round (the sender had blocked this radio, say) is stale, and a new one is offered.
        val stale = m.toId != null && existing != null && !existing.remoteDescriptionSet && System.currentTimeMillis() - existing.createdMs > 10_000L
        // A live session that is not stale only refreshes its callsign, and only when it changed.
        if (existing != null && !existing.disposed.get() && !stale) {
            if (existing.callsign != m.fromCallsign) { existing.callsign = m.fromCallsign; updateStatus() }
            return
        }
        // The lower id offers. With local "3a…" and sender "9f…", this side creates an initiating
        // session and offers. With the ids reversed, it replies with a HELLO addressed to the
        // sender, whose own onHello then offers. That directed HELLO is also what lets the lower
        // side notice a stale session.
        if (localId < m.fromId) {
            val s = createPeerSession(m.fromId, m.fromCallsign, true) ?: return
            createAndSendOffer(s)
        } else {
            sendSignal(msg(SignalType.HELLO, to = m.fromId))
        }
    }

    private fun onOffer(m: WireMessage) {
        if (!radioStateFlow.value.isPoweredOn) return // as in onHello
        val sdp = m.sdp ?: return
        // A live session is reused; otherwise a non-initiating one is made. If creation fails, the
        // offer is dropped.
        val s = peerConnections[m.fromId]?.takeIf { !it.disposed.get() } ?: createPeerSession(m.fromId, m.fromCallsign, false) ?: return
        val desc = SessionDescription(SessionDescription.Type.OFFER, sdp)
        if (s.connection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            // Glare: the lower id keeps its offer; the other side rolls back and answers.
            if (localId < m.fromId) return
            s.connection.setLocalDescription(HandleOfferObserver(s, desc, this), SessionDescription(SessionDescription.Type.ROLLBACK, ""))
        } else {
            // With no local offer pending, the remote offer is applied through
            // RemoteOfferApplyObserver.
            applyRemoteOffer(s, desc, this)
        }
    }

    private fun onPtt(m: WireMessage) {
        // Only an explicit true starts transmission; null or false stop it. On start, the sender
        // becomes the active speaker and the status line names it. On stop, the speaker is cleared
        // only if it was this sender, so KILO releasing while ECHO talks leaves ECHO shown.
        val tx = m.isTransmitting == true
        peerConnections[m.fromId]?.isTransmitting = tx
        radioStateFlow.update {
            val speaker = if (tx) m.fromCallsign else it.activeSpeakerCallsign?.takeIf { s -> s != m.fromCallsign }
            it.copy(activeSpeakerCallsign = speaker, statusMessage = if (tx) "RX ${m.fromCallsign} ON ${it.channel}" else it.statusMessage)
        }
        if (tx) soundPlayer.play("rx_open", null)
        updateStatus()
    }

    private fun onChat(m: WireMessage, private: Boolean) {
        val text = m.text ?: return
        // Without a msgId the id is fromId:timestamp. A repeated id is dropped before any state
        // change.
        val id = m.msgId ?: "${m.fromId}:${m.timestamp}"
        if (!seenChat.add(id)) return
        val cm = ChatMessage(id, m.fromId, m.fromCallsign, text, m.timestamp, false, private, m.replyToId, m.replyToCallsign, m.replyToPreview, emptyMap<String, Any>())
        radioStateFlow.update {
            if (private) {
                // A private line goes into a copy of the per-sender map, appended to that sender's
                // list, and bumps its unread count by one. Channel lines keep only the newest 200,
                // so the 201st drops the oldest.
                val pm = LinkedHashMap<Any?, Any?>(it.privateMessages)
                pm[m.fromId] = ((pm[m.fromId] as? List<*>) ?: emptyList<Any>()) + cm
                val unread = LinkedHashMap<Any?, Any?>(it.unreadDmCounts)
                unread[m.fromId] = ((unread[m.fromId] as? Int) ?: 0) + 1
                it.copy(privateMessages = pm, unreadDmCounts = unread)
            } else {
                it.copy(channelMessages = (it.channelMessages + cm).takeLast(200), statusMessage = "CHAT ON ${it.channel}")
            }
        }
    }

    private fun onReact(m: WireMessage) {
        // The text has to be JSON with a non-empty "mid" and "e". "on" forces the reaction state;
        // without it the reaction toggles. Every channel and private list is rewritten, and only
        // the message with that id changes.
        val o = try { JSONObject(m.text ?: return) } catch (e: Exception) { return }
        val mid = o.optString("mid"); val emoji = o.optString("e")
        if (mid.isEmpty() || emoji.isEmpty()) return
        val on = if (o.has("on")) o.optBoolean("on") else null
        fun apply(list: List<*>): List<*> = list.map { x ->
            val c = x as? ChatMessage ?: return@map x
            if (c.id != mid) c else {
                @Suppress("UNCHECKED_CAST")
                val r = updateUnitMembership(c.reactions as Map<String, List<String>>, emoji, m.fromCallsign, on).first
                ChatMessage(c.id, c.fromPeerId, c.fromCallsign, c.text, c.timestamp, c.isMine, c.isPrivate, c.replyToId, c.replyToCallsign, c.replyToPreview, r)
            }
        }
        radioStateFlow.update { st ->
            val pm = LinkedHashMap<Any?, Any?>(st.privateMessages)
            pm.keys.toList().forEach { k -> pm[k] = apply(pm[k] as List<*>) }
            st.copy(channelMessages = apply(st.channelMessages), privateMessages = pm)
        }
    }

    /** Inbox traffic: friend requests and acks, pings, comms messages, P2P session signals. */
    private fun onInboxMessage(m: WireMessage) {
        if (m.fromId == localId || isBlocked(m)) return
        when (m.type) {
            SignalType.FRIEND_REQ -> {
                val o = try { JSONObject(m.text ?: "{}") } catch (e: Exception) { JSONObject() }
                val req = com.nordeza.app.webrtc.FriendRequest(m.fromId, m.fromCallsign, o.optString("fp"), o.optString("u"))
                // A duplicate request leaves the state object untouched, so the list reference
                // stays the same and the notification below is skipped. A new request makes a new
                // list and triggers it.
                val before = radioStateFlow.value.pendingFriendRequests
                radioStateFlow.update { st ->
                    if (st.pendingFriendRequests.any { (it as? com.nordeza.app.webrtc.FriendRequest)?.fromCallsign == req.fromCallsign }) st
                    else st.copy(pendingFriendRequests = st.pendingFriendRequests + req)
                }
                if (radioStateFlow.value.pendingFriendRequests !== before) notifications.showFriendRequest(req.fromCallsign, req.fromUsername, "")
            }
            SignalType.FRIEND_ACK -> {
                val o = try { JSONObject(m.text ?: "{}") } catch (e: Exception) { JSONObject() }
                // The friend is saved from the ack's fingerprint and username. The matching
                // upper-cased callsign is removed from sent requests, and showNewFriend shares
                // this radio's profile at once.
                ContactStore.addOrUpdateContact(clock, m.fromCallsign, "", o.optString("fp"), o.optString("u"), 0)
                showNewFriend()
                radioStateFlow.update { st -> st.copy(sentFriendRequests = st.sentFriendRequests.filterNot { it == m.fromCallsign.uppercase() }.toSet()) }
            }
            SignalType.PING -> {
                val o = try { JSONObject(m.text ?: "{}") } catch (e: Exception) { JSONObject() }
                // A friend's invite brings the room's passcode; anyone else's protected room asks for it.
                val friend = findFriend(m.fromCallsign, o.optString("u"))
                // A passcode is taken only from a friend. needsPasscodePrompt is true for a locked
                // room that comes without one: a non-friend inviting to a locked room gives pass
                // "" and a prompt. The notification shows unless the sender is a muted friend.
                val locked = o.optBoolean("locked")
                val pass = if (friend != null) o.optString("pass") else ""
                val invite = com.nordeza.app.webrtc.PingInvite(m.fromId, m.fromCallsign, o.optString("ch"), pass, o.optString("u"),
                    friend != null, locked, locked && pass.isEmpty())
                radioStateFlow.update { it.copy(pendingPingInvite = invite) }
                soundPlayer.play("ping", null)
                if (friend?.isMuted != true) notifications.showPingInvite(m.fromCallsign, invite.privateChannel, pass, friend != null, invite.needsPasscodePrompt, friend?.callSoundId ?: "")
            }
            SignalType.COMMS_P2P -> onCommsP2p(m)
            SignalType.COMMS_MSG, SignalType.COMMS_REACT, SignalType.COMMS_DELETE, SignalType.COMMS_FILE_META,
            SignalType.COMMS_FILE_REQ, SignalType.COMMS_CALL, SignalType.SELF_SYNC -> onComms(m)
            SignalType.COMMS_FILE_CHUNK -> {
                // A chunk ChunkSender relays as JSON lands where the binary frames do.
                val o = try { JSONObject(m.text ?: return) } catch (e: Exception) { return }
                messageStore.writeChunk(m.fromCallsign, o.optString("u"), o.optString("fid"), o.optInt("idx"),
                    o.optInt("tot"), android.util.Base64.decode(o.optString("d"), android.util.Base64.NO_WRAP), o.optInt("csz"))
            }
            else -> onChannelMessage(m, false)
        }
    }

    /** Comms thread traffic: the text goes into the friend's thread of the comms repository. */
    private fun onComms(m: WireMessage) {
        // Text that is not JSON gives an empty object, and the message body then falls back to the
        // raw text: "hi" arrives as body "hi".
        val o = try { JSONObject(m.text ?: "{}") } catch (e: Exception) { JSONObject() }
        when (m.type) {
            SignalType.COMMS_MSG -> {
                messageStore.mergeIncomingMessage(m.fromCallsign, o.optString("u"), com.nordeza.app.comms.CommsMessage(
                    id = m.msgId ?: UUID.randomUUID().toString(), threadKey = messageStore.resolveThreadKey(m.fromCallsign, o.optString("u")),
                    fromCallsign = m.fromCallsign, fromUsername = o.optString("u"), text = o.optString("body", m.text ?: ""), timestamp = m.timestamp,
                    replyToId = m.replyToId, replyToCallsign = m.replyToCallsign, replyToPreview = m.replyToPreview), true)
                // The chime plays even for a muted friend; only the notification is suppressed.
                soundPlayer.play("chime", null)
                val friend = findFriend(m.fromCallsign, o.optString("u"))
                if (friend?.isMuted != true) notifications.showDirectMessage(messageStore.resolveThreadKey(m.fromCallsign, o.optString("u")), m.fromCallsign,
                    o.optString("body"), friend?.dmSoundId ?: "", radioStateFlow.value.userProfile.hideLockScreenPreview)
            }
            SignalType.COMMS_REACT -> messageStore.toggleReaction(messageStore.resolveThreadKey(m.fromCallsign, o.optString("u")),
                o.optString("mid"), o.optString("e"), m.fromCallsign, if (o.has("on")) o.optBoolean("on") else null)
            SignalType.COMMS_DELETE -> {
                val key = messageStore.resolveThreadKey(m.fromCallsign, o.optString("u"))
                // "thread" and "file" match what sendDeleteRequest writes for CONVERSATION and
                // FILE. Any other scope deletes the single message named by "id".
                when (o.optString("scope")) {
                    "thread" -> messageStore.deleteThread(key)
                    "file" -> messageStore.removeFile(key, o.optString("fid"))
                    else -> messageStore.removeMessage(key, o.optString("id"))
                }
            }
            // The whole read-modify-write of the thread runs under messageStore.lock.
            SignalType.COMMS_FILE_META -> synchronized(messageStore.lock) {
                // The offered file is listed (not yet local) with its message, as copyDmFile lists a sent one.
                val u = o.optString("u"); val fid = o.optString("fid"); val name = o.optString("name"); val memo = o.optBoolean("memo")
                val t = messageStore.getOrCreateThread(m.fromCallsign, u, null)
                val file = CommsVaultFile(fid, t.threadKey, name, o.optString("mime"), o.optLong("size"), m.fromCallsign, u, m.timestamp,
                    false, memo, o.optLong("dur"), false, false, 0f, null)
                val fm = com.nordeza.app.comms.CommsMessage(id = m.msgId ?: o.optString("id"), threadKey = t.threadKey,
                    type = if (memo) com.nordeza.app.comms.CommsMessageType.VOICE_MEMO else com.nordeza.app.comms.CommsMessageType.FILE, fromCallsign = m.fromCallsign, fromUsername = u,
                    text = name, timestamp = m.timestamp, fileId = fid, fileName = name, mimeType = file.mimeType, fileSizeBytes = file.sizeBytes, durationMs = file.durationMs)
                // The message is appended only when no message already carries this file id. The
                // file entry goes to the front, replacing any with the same id. The unread count
                // rises by one each time, and lastActivityMs never moves back.
                messageStore.threads[t.threadKey] = t.copy(messages = if (t.messages.any { it.fileId == fid }) t.messages else messageStore.appendCapped(t.messages, fm),
                    files = listOf(file) + t.files.filter { it.fileId != fid }, unreadCount = t.unreadCount + 1, lastActivityMs = maxOf(t.lastActivityMs, m.timestamp))
                messageStore.saveThreads(); messageStore.publishThreads()
                if (o.optBoolean("v2")) commsV2Peers.add(t.threadKey)
                val friend = findFriend(m.fromCallsign, u)
                if (friend?.isMuted != true) notifications.showDirectMessage(t.threadKey, m.fromCallsign, name, friend?.dmSoundId ?: "",
                    radioStateFlow.value.userProfile.hideLockScreenPreview)
            }
            SignalType.COMMS_FILE_REQ -> {
                // The friend asks for a file of ours: its chunks (all, or the missing ranges) are streamed back.
                val fid = o.optString("fid")
                // An unknown file, or a sender who is not a friend, is ignored.
                val t = messageStore.findThreadByFileId(fid) ?: return
                val f = findFriend(m.fromCallsign, o.optString("u")) ?: return
                val a = o.optJSONArray("ranges")
                // Each range string "a-b" becomes an inclusive IntRange: ["0-3","7-7"] gives 0..3
                // and 7..7. No array gives an empty list, and false is passed to the stream for
                // the ranges flag.
                val ranges = (0 until (a?.length() ?: 0)).map { a!!.getString(it).split("-").let { p -> p[0].toInt()..p[1].toInt() } }
                // A new request for the same file stores its job and cancels the one it replaces.
                activeOutboundTransfers.put(fid, scope.launch {
                    streamCommsFileChunksJob(0L, t.threadKey, fid, CommsRepository.CHUNK_SIZE_BYTES,
                        KtContact(name = f.name, username = f.username ?: "", fingerprint = f.fingerprint ?: ""), ranges.isNotEmpty(), fid, ranges)
                })?.cancel()
            }
            SignalType.COMMS_CALL -> {
                // The friend declined this radio's ringing call: it ends, as BYE ends an answered one.
                if (o.optBoolean("decline")) { if (radioStateFlow.value.activeCommsCall?.callId == o.optString("cid")) startSession(false); return }
                // A new ring clears any earlier call event and stores the incoming call with its
                // room and passphrase. It then shows the call notification with the friend's call
                // sound.
                callEvents.value = null
                radioStateFlow.update { it.copy(incomingCommsCall = com.nordeza.app.comms.IncomingCommsCall(
                callId = o.optString("cid"), threadKey = commsRepo.resolveThreadKey(m.fromCallsign, o.optString("u")), fromPeerId = m.fromId,
                fromCallsign = m.fromCallsign, fromUsername = o.optString("u"), roomChannel = o.optString("room"),
                roomPassphrase = o.optString("pass"), isVideo = o.optBoolean("video"))) }
                notifications.showIncomingCall(o.optString("cid"), m.fromCallsign, o.optBoolean("video"), findFriend(m.fromCallsign, o.optString("u"))?.callSoundId ?: "")
            }
            else -> Log.d(TAG, "comms ${m.type} from ${m.fromCallsign}")
        }
    }

    // ---------------------------------------------------------------- mesh sessions

    private fun rtcConfig(): PeerConnection.RTCConfiguration {
        // The server list starts with a public STUN server. The TURN server from prefs is added
        // when its URL is set, then whatever PendingFetch returns is appended.
        val servers = mutableListOf(PeerConnection.IceServer.builder(listOf("stun:stun.l.google.com:19302")).createIceServer())
        val turn = prefs.getString("turn_url", "") ?: ""
        if (turn.isNotBlank()) {
            servers += PeerConnection.IceServer.builder(listOf(turn)).setUsername(prefs.getString("turn_user", "") ?: "")
                .setPassword(prefs.getString("turn_pass", "") ?: "").createIceServer()
        }
        @Suppress("UNCHECKED_CAST")
        servers += kotlinx.coroutines.runBlocking { PendingFetch(this@NordeZaEngine).fetch() } as List<PeerConnection.IceServer>
        return PeerConnection.RTCConfiguration(servers)
    }

    fun initPeerConnectionFactory() {
        // The null check makes repeat calls return at once. Only the first call builds the
        // factory, the audio source and the audio track.
        if (peerConnectionFactory != null) return
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
        val f = PeerConnectionFactory.builder().createPeerConnectionFactory()
        peerConnectionFactory = f
        val src = f.createAudioSource(MediaConstraints())
        audioSource = src
        // The shared audio track starts enabled only during an unmuted comms call. With no call,
        // null == false is false, so the track starts off until PTT enables it.
        audioTrack = f.createAudioTrack("opcomms_audio", src).also { it.setEnabled(radioStateFlow.value.activeCommsCall?.isMuted == false) }
    }

    /** A new mesh session with peerId; the initiator opens the data channel. */
    fun createPeerSession(peerId: String, callsign: String, initiator: Boolean): PeerSession? {
        initPeerConnectionFactory()
        val f = peerConnectionFactory ?: return null
        // Log-out forgets the identity; the keys made anew are what the data channel announces (PeerObserver).
        if (identity == null) identity = Identity(identityStore.fingerprint, identityStore.publicKeyBase64)
        // PeerObserver is built before the session exists. The holder is filled right after, so
        // the observer's callbacks can reach the session.
        val holder = SessionHolder()
        val pc = f.createPeerConnection(rtcConfig(), PeerObserver(this, peerId, holder, callsign)) ?: return null
        val s = PeerSession(peerId, pc, callsign)
        holder.session = s
        // Candidates that arrived early move into the pending list, to be drained once the remote
        // description is set.
        earlyIce.remove(peerId)?.let { s.pendingIceCandidates.addAll(it) }
        // The one shared audio track goes on every session. The video track goes on too when live,
        // and its sender is kept so releaseMedia can remove it.
        audioTrack?.let { pc.addTrack(it, listOf("opcomms")) }
        videoTrack?.let { s.videoSender = pc.addTrack(it, listOf("opcomms")) }
        // Only the initiator creates the data channel. On the answering peer, WebRTC raises
        // onDataChannel on the connection's observer instead.
        if (initiator) {
            val dc = pc.createDataChannel("opcomms", DataChannel.Init().apply { ordered = true })
            attachMeshDataChannel(s, dc)
        }
        // A session already stored for this peer id is disposed. The identity check keeps a
        // session from disposing itself.
        peerConnections.put(peerId, s)?.let { if (it !== s) disposeSessionNow(it) }
        updateStatus()
        return s
    }

    private fun attachMeshDataChannel(s: PeerSession, dc: DataChannel) {
        s.dataChannel = dc
        // Every callback except onStateChange goes to one DataChannelObserver. On OPEN, IDENTITY
        // is sent first, then PROFILE, and the link is marked DIRECT_P2P. The state change is then
        // passed to a fresh DataChannelObserver.
        dc.registerObserver(object : DataChannel.Observer by DataChannelObserver(dc, this, s) {
            override fun onStateChange() {
                if (dc.state() == DataChannel.State.OPEN) {
                    identity?.let { sendText(dc, it.encode()) }
                    sendProfile(s)
                    s.linkState = ConnectionState.DIRECT_P2P
                    updateStatus()
                }
                DataChannelObserver(dc, this@NordeZaEngine, s).onStateChange()
            }
        })
    }

    fun createAndSendOffer(session: PeerSession) {
        if (session.disposed.get()) return
        // Offers are created only from STABLE. Otherwise pendingOfferNeeded records that one is
        // owed.
        if (session.connection.signalingState() != PeerConnection.SignalingState.STABLE) { session.pendingOfferNeeded = true; return }
        session.connection.createOffer(OfferCreateObserver(session, this), MediaConstraints())
    }

    fun createAndSendAnswer(session: PeerSession) {
        if (session.disposed.get()) return
        session.connection.createAnswer(AnswerCreateObserver(session, this), MediaConstraints())
    }

    fun drainPendingIceCandidates(session: PeerSession) {
        // Runs under the same lock the ICE handler parks under. remoteDescriptionSet has to be
        // true before this drain runs. If the drain ran while the flag was still false, a
        // candidate parked after it would stay in the list.
        synchronized(session.pendingIceCandidates) {
            session.pendingIceCandidates.forEach { session.connection.addIceCandidate(it) }
            session.pendingIceCandidates.clear()
        }
    }

    fun syncRemoteVideoTrackOnRtc(session: PeerSession) {
        val t = session.videoTrack
        // Adds or removes this peer's entry in the remote track map, depending on whether it has a
        // track.
        errorEvents.stateFlow.update { if (t == null) it - session.peerId else it + (session.peerId to t) }
    }

    fun disposeSessionNow(session: PeerSession) {
        // compareAndSet lets only the first caller tear down. Each step's exceptions are
        // swallowed, so a failing data channel close still lets the connection close.
        if (!session.disposed.compareAndSet(false, true)) return
        try { session.dataChannel?.let { it.unregisterObserver(); it.close(); it.dispose() } } catch (_: Exception) {}
        session.dataChannel = null
        try { session.connection.close(); session.connection.dispose() } catch (_: Exception) {}
    }

    fun closePeer(session: PeerSession) {
        // remove(key, value) removes the entry only if it still maps to this session, so a newer
        // session for the same peer stays.
        peerConnections.remove(session.peerId, session)
        disposeSessionNow(session)
        errorEvents.stateFlow.update { it - session.peerId }
        updateStatus()
    }

    /**
     * The lookup runs on the RTC thread when the job starts, not at call time.
     */
    fun removeAsync(peerId: String) { scope.launch(rtcDispatcher) { peerConnections[peerId]?.let { closePeer(it) } } }

    private fun closeAllPeers() {
        // A snapshot that a session removed meanwhile (on the RTC thread) can't break.
        val all = ArrayList(peerConnections.values)
        // The map is emptied at once, so lookups see no sessions. Disposal waits on the RTC thread
        // behind work already queued there. Remote tracks are cleared at once too.
        peerConnections.clear()
        scope.launch(rtcDispatcher) { all.forEach { disposeSessionNow(it) } }
        errorEvents.stateFlow.value = emptyMap()
    }

    /** Rebuilds the peer list and the status line from the live sessions. */
    fun updateStatus() {
        // Only sessions not yet disposed are listed.
        val live = peerConnections.values.filter { !it.disposed.get() }
        val peers = live.map {
            // A peer whose PROFILE lacks "profile", or that sent no PROFILE, shows empty profile
            // fields.
            val p = it.profile?.optJSONObject("profile") ?: JSONObject()
            PeerInfo(it.peerId, it.callsign, it.linkState, it.isTransmitting, it.videoTrack != null, it.username, p.optString("avatarB64"),
                p.optString("avatarBg"), p.optString("status"), p.optString("statusText"), p.optString("roleTag"), p.optString("roleColor"), p.optString("tier"))
        }
        // A friend is online while its station is linked here and shows this radio its presence.
        clock.updateOnlinePresence(live.filter { it.linkState == ConnectionState.DIRECT_P2P && it.profile?.optBoolean("online") == true }
            .flatMap { listOf(it.callsign, it.username) }.filter { it.isNotBlank() }.map { it.lowercase(Locale.ROOT) }.toSet())
        // The status line is one of three: off, listening with no peers, or the peer count, e.g.
        // "READY ON 145.500 — 3 PEER(S) IN MESH".
        radioStateFlow.update { st ->
            st.copy(peers = peers, statusMessage = when {
                !st.isPoweredOn -> "RADIO OFF — TAP POWER TO TUNE"
                peers.isEmpty() -> "LISTENING ON ${st.channel} — WAITING FOR PEERS"
                else -> "READY ON ${st.channel} — ${peers.size} PEER(S) IN MESH"
            })
        }
    }

    // ---------------------------------------------------------------- data channels

    fun sendDataChannelText(dc: DataChannel, text: String) { sendText(dc, text) }

    fun broadcastDataChannelText(text: String) {
        // Only open channels get the text, and sendText's result is not checked.
        peerConnections.values.mapNotNull { it.dataChannel }.filter { it.state() == DataChannel.State.OPEN }.forEach { sendText(it, text) }
    }

    fun handleDataChannelText(session: PeerSession, text: String) {
        // lastSeenMs is refreshed even for text that is not JSON. Unknown "dc" values are ignored.
        // Text without "dc" is read as a signalling message, as if from the channel but marked as
        // not via the broker.
        session.lastSeenMs = System.currentTimeMillis()
        val o = try { JSONObject(text) } catch (e: Exception) { return }
        when (o.optString("dc")) {
            "IDENTITY" -> return
            "PROFILE" -> {
                session.profile = o
                o.optString("u").takeIf { it.isNotBlank() }?.let { session.username = it }
                saveFriendProfile(session)
                updateStatus()
            }
            "FILE_CATALOG" -> { val a = o.optJSONArray("files") ?: JSONArray(); for (i in 0 until a.length()) peerRegistry.importAnnouncement(session.peerId, a.getJSONObject(i)); peerRegistry.persistFiles() }
            "FILE_ANNOUNCE" -> o.optJSONObject("file")?.let { peerRegistry.importAnnouncement(session.peerId, it); peerRegistry.persistFiles() }
            "FILE_REQUEST" -> session.dataChannel?.let { dc ->
                scope.launch(chunkIoDispatcher) {
                    // Chunks stream on chunkIoDispatcher. sendBinary returns false once the
                    // channel is no longer open.
                    peerRegistry.sendFileChunks(o.optString("fileId"), DataChannelSender { bytes -> sendBinary(dc, bytes) })
                }
            }
            "" -> WireMessage.fromJson(text)?.let { onChannelMessage(it, false) }
        }
    }

    /** Saves the profile a linked station last sent to its friend contact, if it is one. */
    private fun saveFriendProfile(session: PeerSession) {
        // Without a PROFILE yet, nothing is saved. A PROFILE without "profile", because it is
        // hidden from this radio, saves empty fields over the friend's stored profile.
        val p = session.profile?.let { it.optJSONObject("profile") ?: JSONObject() } ?: return
        findFriend(session.callsign, session.username)?.let { clock.updateRemoteProfile(it.name, p.optString("avatarB64"), p.optString("avatarBg"),
            p.optString("status"), p.optString("statusText"), p.optString("roleTag"), p.optString("roleColor"), p.optString("tier")) }
    }

    /**
     * A friend just made: the linked stations get this radio's profile as a friend may see it, and the friend shows at once
     * what its station already sent (its profile, and online if it shows presence).
     */
    private fun showNewFriend() {
        // broadcastProfile(false) sends HELLO only while on, and sends PROFILE to every session,
        // so the new friend sees FRIENDS-only fields.
        broadcastProfile(false)
        peerConnections.values.forEach { saveFriendProfile(it) }
        updateStatus()
    }

    fun handleDataChannelBinary(bytes: ByteArray) = handleDataChannelChunk(bytes)

    private fun sendBinary(dc: DataChannel, bytes: ByteArray): Boolean = try {
        // Sent as a binary buffer. A closed channel or a send error gives false.
        dc.state() == DataChannel.State.OPEN && dc.send(DataChannel.Buffer(ByteBuffer.wrap(bytes), true))
    } catch (e: Exception) { false }

    // ---------------------------------------------------------------- chat, PTT and flags

    /** Sends a channel chat line (or a reply) to the mesh, falling back to the broker. */
    fun sendChatMessage(text: String, replyTo: ChatMessage?) {
        val body = text.trim()
        if (body.isEmpty()) return
        val id = UUID.randomUUID().toString()
        val st = radioStateFlow.value
        // The reply preview goes through limitText with an empty fallback, so it is at most 80
        // characters.
        val m = WireMessage(type = SignalType.CHAT, fromId = localId, fromCallsign = st.callsign, text = body, msgId = id,
            replyToId = replyTo?.id, replyToCallsign = replyTo?.fromCallsign, replyToPreview = replyTo?.let { limitText(it.text, "") })
        // The own id is marked seen before sending, so an echo of this line is not shown twice.
        // The local list keeps the newest 200.
        seenChat.add(id)
        val mine = ChatMessage(id, localId, st.callsign, body, m.timestamp, true, false, m.replyToId, m.replyToCallsign, m.replyToPreview, emptyMap<String, Any>())
        radioStateFlow.update { it.copy(channelMessages = (it.channelMessages + mine).takeLast(200)) }
        broadcastMessage(core(m))
    }

    /** Push-to-talk: the microphone track on or off, and the PTT flag to the mesh. */
    fun setMicEnabled(enabled: Boolean) {
        val st = radioStateFlow.value
        // Ignored while off, or when already in the requested state. Release plays the roger beep
        // when it is enabled, otherwise the receive-close tone. The PTT flag always goes through
        // the broker.
        if (!st.isPoweredOn || st.isTransmitting == enabled) return
        audioTrack?.setEnabled(enabled)
        radioStateFlow.update { it.copy(isTransmitting = enabled, statusMessage = if (enabled) "TX ON ${it.channel}" else it.statusMessage) }
        soundPlayer.play(if (enabled) "tx_start" else if (st.rogerBeepEnabled) "roger" else "rx_close", null)
        sendPttState(enabled)
    }

    fun sendPttState(tx: Boolean) = sendSignal(msg(SignalType.PTT, tx = tx))
    fun toggleAlwaysOnVoice() {
        // The always-on flag and the microphone move together through setMicEnabled.
        val on = !radioStateFlow.value.isAlwaysOnVoice
        radioStateFlow.update { it.copy(isAlwaysOnVoice = on) }
        setMicEnabled(on)
    }
    /** In a comms call the microphone is open until muted; otherwise the track is flipped. */
    fun toggleTransmitMute() {
        // Outside a call only the track flips, with no PTT flag or state change. In a call the new
        // track state is the old isMuted: muted true means unmuting, so the track is enabled.
        val call = radioStateFlow.value.activeCommsCall
        if (call == null) {
            audioTrack?.let { it.setEnabled(!it.enabled()) }
            return
        }
        radioStateFlow.update { it.copy(activeCommsCall = call.copy(isMuted = !call.isMuted)) }
        audioTrack?.setEnabled(call.isMuted)
    }
    fun toggleVox() = radioStateFlow.update { it.copy(isVoxEnabled = !it.isVoxEnabled) }
    fun toggleRogerBeep() = radioStateFlow.update { it.copy(rogerBeepEnabled = !it.rogerBeepEnabled) }
    fun toggleSpeakerphone() {
        val on = !radioStateFlow.value.isSpeakerphoneOn
        radioStateFlow.update { it.copy(isSpeakerphoneOn = on) }
        updateAudioRouteSync(on)
    }
    /** Routes audio to the speaker or the earpiece/headset (the Android call; routing itself is the device's). */
    @Suppress("DEPRECATION")
    fun updateAudioRouteSync(speakerOn: Boolean) {
        // Each call also sets MODE_IN_COMMUNICATION, and any failure is swallowed.
        try { audioManager.mode = AudioManager.MODE_IN_COMMUNICATION; audioManager.isSpeakerphoneOn = speakerOn } catch (_: Throwable) {}
    }
    fun selectBluetoothMic(): AudioDeviceInfo? {
        // Below API 31 nothing is chosen. Otherwise the first Bluetooth SCO device becomes the
        // communication device, and its name goes into state.
        if (Build.VERSION.SDK_INT < 31) return null
        val dev = audioManager.availableCommunicationDevices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO } ?: return null
        audioManager.setCommunicationDevice(dev)
        radioStateFlow.update { it.copy(isBluetoothAudioActive = true, activeBluetoothDeviceName = dev.productName?.toString()) }
        return dev
    }
    fun flushDeferredStop() { if (deferredStop) { deferredStop = false; setMicEnabled(false) } }

    // ---------------------------------------------------------------- friends, pings, profile

    fun findFriend(callsign: String?, username: String?): SavedContact? =
        callsign?.takeIf { it.isNotBlank() }?.let { clock.findContact(it) } ?: username?.takeIf { it.isNotBlank() }?.let { clock.findContact(it) }

    /** Accepts a pending friend request: saved as contact, FRIEND_ACK to its inbox. */
    fun acknowledgeFriend(callsign: String) {
        // The request may be missing; then the contact is saved with an empty fingerprint and
        // username. The ack carries this radio's fingerprint, username and callsign.
        val req = radioStateFlow.value.pendingFriendRequests.firstOrNull { (it as? com.nordeza.app.webrtc.FriendRequest)?.fromCallsign.equals(callsign, true) } as? com.nordeza.app.webrtc.FriendRequest
        ContactStore.addOrUpdateContact(clock, callsign, "", req?.fingerprint ?: "", req?.fromUsername ?: "", 0)
        val ack = msg(SignalType.FRIEND_ACK, text = JSONObject().put("fp", identityStore.fingerprint).put("u", userId).put("c", radioStateFlow.value.callsign).toString())
        // The ack goes to the requester's username inbox, when known, and to the callsign's inbox,
        // both lower-cased. Callsign "KILO" with username "kilo7" reaches "kilo7" and "kilo".
        listOfNotNull(req?.fromUsername?.takeIf { it.isNotBlank() }, callsign).forEach { globalInbox.sendToUserInbox(it.lowercase(), ack) }
        removeChatsFrom(callsign)
        showNewFriend()
    }

    /** Drops the pending friend request from callsign (decline). */
    fun removeChatsFrom(callsign: String) = radioStateFlow.update { st ->
        st.copy(pendingFriendRequests = st.pendingFriendRequests.filterNot { (it as? com.nordeza.app.webrtc.FriendRequest)?.fromCallsign.equals(callsign, true) })
    }

    /**
     * Pings a friend, or a station linked on this channel that is not a friend (the channel users panel), into the current
     * room, or into a new private room this radio tunes first: PING through their inboxes (a station's by its callsign).
     */
    fun pingFriend(name: String, newPrivateRoom: Boolean) {
        // name is tried both as callsign and as username. A non-friend is pinged only while linked
        // here under that callsign; otherwise nothing is sent.
        val friend = findFriend(name, name)
        if (friend == null && peerConnections.values.none { it.callsign.equals(name, true) }) return
        // A new room is "ROOM-" plus six upper-cased UUID characters. Its passphrase is the first
        // 12 characters of another UUID, which include that UUID's first dash.
        if (newPrivateRoom) joinChannel("ROOM-" + UUID.randomUUID().toString().take(6).uppercase(), UUID.randomUUID().toString().take(12))
        val st = radioStateFlow.value
        // The body carries the channel, passphrase, locked flag and username. Receivers honour the
        // passphrase only when it comes from a friend.
        val body = JSONObject().put("ch", st.channel).put("pass", st.passphrase).put("locked", st.passphrase.isNotEmpty()).put("u", userId)
        val ping = msg(SignalType.PING, text = body.toString())
        // A friend is reached through sendToFriend; anyone else through the inbox of the
        // lower-cased name.
        if (friend != null) sendToFriend(friend, core(ping), false) else globalInbox.sendToUserInbox(name.lowercase(), ping)
    }

    fun resetState2() = radioStateFlow.update { it.copy(pendingPingInvite = null) }
    fun clearContacts() = radioStateFlow.update { it.copy(contacts = emptyList<Any>(), pendingFriendRequests = emptyList<Any>(), sentFriendRequests = emptySet<Any>()) }

    fun updateUserProfile(transform: ClickAction2) {
        // The transform's result is cast to UserProfileData and stored as JSON under user_profile.
        // It is then sent to every session.
        radioStateFlow.update { it.copy(userProfile = transform.invoke(it.userProfile) as UserProfileData) }
        prefs.edit().putString("user_profile", radioStateFlow.value.userProfile.toJson().toString()).apply()
        broadcastProfile(true)
    }
    fun broadcastProfile(force: Boolean) {
        if (force || radioStateFlow.value.isPoweredOn) sendHello()
        peerConnections.values.forEach { sendProfile(it) }
    }

    /**
     * Tells a linked station what this radio shows of itself: its presence and its profile (photo, status, note, role
     * and plan badge), each only where its visibility (EVERYONE, FRIENDS or HIDDEN) lets that station see it. Without a
     * paid plan both show to everyone, as the privacy screen shows them.
     */
    fun sendProfile(s: PeerSession) {
        // Only an open data channel gets the profile.
        val dc = s.dataChannel?.takeIf { it.state() == DataChannel.State.OPEN } ?: return
        val p = radioStateFlow.value.userProfile
        val plan = callRepository.state()
        // Without a paid plan every field is shown. With one, HIDDEN hides, FRIENDS shows only to
        // a saved friend, and any other value shows. So a paid radio with profile visibility
        // FRIENDS sends a non-friend no "profile" key at all.
        fun shown(visibility: String) = !plan.isPaid || when (visibility.uppercase(Locale.ROOT)) {
            "HIDDEN" -> false
            "FRIENDS" -> findFriend(s.callsign, s.username) != null
            else -> true
        }
        val o = JSONObject().put("dc", "PROFILE").put("u", userId).put("online", shown(p.presenceVisibility))
        // The tier is empty unless the badge is on and the plan is paid. BUSINESS gives "BIZ" and
        // any other paid plan "PRO". Lock-screen and visibility settings are removed before
        // sending.
        if (shown(p.profileVisibility)) o.put("profile", p.toJson().put("tier", if (!p.showTierBadge || !plan.isPaid) "" else if (plan.plan.equals("BUSINESS", true)) "BIZ" else "PRO")
            .apply { remove("hideLockScreenPreview"); remove("presenceVis"); remove("profileVis") })
        sendText(dc, o.toString())
    }

    fun registerPushTopics(callsign: String, userId: String) {
        // userId and callsign are stored. The inbox aliases are rebuilt trimmed, lower-cased and
        // deduplicated, and the inbox restarts on the new names.
        this.userId = userId
        prefs.edit().putString("username", userId).putString("callsign", callsign).apply()
        radioStateFlow.update { it.copy(callsign = callsign) }
        pushRegistry.aliases = listOf(callsign, userId).map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()
        pushRegistry.registeredAccountId = accountId ?: ""
        startInbox()
    }

    fun applyVaultSnapshot(json: String) {
        // Bad JSON is ignored. Each contact entry that is an object is saved from its n, note, fp
        // and u fields; other entries are skipped.
        val o = try { JSONObject(json) } catch (e: Exception) { return }
        o.optJSONArray("contacts")?.let { a ->
            for (i in 0 until a.length()) {
                val c = a.optJSONObject(i) ?: continue
                ContactStore.addOrUpdateContact(clock, c.optString("n"), c.optString("note"), c.optString("fp"), c.optString("u"), 0)
            }
        }
    }

    // ---------------------------------------------------------------- comms P2P sessions and transfers

    /** COMMS_P2P envelope: {"k":OFFER|ANSWER|ICE,"sid":..,"d":{...},"u":username}. */
    fun sendCommsP2pSignal(friend: KtContact, kind: String, sid: String, data: JSONObject) {
        // The envelope goes to the friend's username and callsign inboxes.
        val env = JSONObject().put("k", kind).put("sid", sid).put("d", data).put("u", userId)
        val m = msg(SignalType.COMMS_P2P, text = env.toString())
        buildFriendInboxTargets(friend, true).forEach { globalInbox.sendToUserInbox(it, m) }
    }

    /**
     * A null username or fingerprint becomes an empty string.
     */
    fun sendP2pControl(friend: SavedContact, kind: String, sid: String, data: JSONObject) =
        sendCommsP2pSignal(KtContact(name = friend.name, username = friend.username ?: "", fingerprint = friend.fingerprint ?: ""), kind, sid, data)

    private fun onCommsP2p(m: WireMessage) {
        val env = try { JSONObject(m.text ?: return) } catch (e: Exception) { return }
        val sid = env.optString("sid"); val d = env.optJSONObject("d") ?: JSONObject()
        when (env.optString("k")) {
            "OFFER" -> scope.launch(rtcDispatcher) {
                // An OFFER reuses the session with that id, or makes a non-initiating one on the
                // RTC thread for a friend with no fingerprint. An ANSWER for an unknown id is
                // dropped.
                val friend = KtContact(name = m.fromCallsign, username = env.optString("u"), fingerprint = "")
                val s = commsP2pSessions[sid] ?: createCommsP2pSessionOnRtc(sid, commsRepo.resolveThreadKey(friend), friend, false)
                s.connection.setRemoteDescription(AnswerSetObserver(s, this@NordeZaEngine, friend, sid), SessionDescription(SessionDescription.Type.OFFER, d.optString("sdp")))
            }
            "ANSWER" -> scope.launch(rtcDispatcher) {
                val s = commsP2pSessions[sid] ?: return@launch
                s.connection.setRemoteDescription(IceDrainObserver(s), SessionDescription(SessionDescription.Type.ANSWER, d.optString("sdp")))
            }
            "ICE" -> addIncomingCommsIce(d.optString("mid"), d.optInt("mline"), d.optString("cand"), this, sid)
        }
    }

    fun createCommsP2pSessionOnRtc(sid: String, threadKey: String, friend: KtContact, initiator: Boolean): CommsP2PSession {
        initPeerConnectionFactory()
        // error() throws IllegalStateException when the factory or the connection cannot be made.
        val f = peerConnectionFactory ?: error("WebRTC unavailable")
        // The ObjectRef lets observers built before the session reach it once it is filled in.
        val ref = Ref.ObjectRef<CommsP2PSession>()
        val pc = f.createPeerConnection(rtcConfig(), CommsPeerObserver(ref, this, friend, sid)) ?: error("peer connection refused")
        val s = CommsP2PSession(sid, threadKey, friend, pc)
        ref.element = s
        commsP2pSessions[sid] = s
        // Early candidates for this session id move into its pending list under the list's lock.
        earlyCommsP2pIce.remove(sid)?.let { synchronized(s.pendingIceCandidates) { s.pendingIceCandidates.addAll(it) } }
        // The initiator opens the ordered "comms" data channel before creating the offer.
        if (initiator) {
            attachCommsP2pDataChannel(s, pc.createDataChannel("comms", DataChannel.Init().apply { ordered = true }))
            pc.createOffer(CommsSdpObserver(ref, pc, this, friend, sid), MediaConstraints())
        }
        scope.launch { watchCommsSession(ref, this@NordeZaEngine) }
        return s
    }

    fun attachCommsP2pDataChannel(session: CommsP2PSession, dc: DataChannel) {
        session.dataChannel = dc
        dc.registerObserver(CommsDataChannelObserver(session, dc, this))
        // A channel that is already open raises no later state change, so the signal completes
        // here.
        if (dc.state() == DataChannel.State.OPEN) session.openSignal.complete(true)
    }

    fun disposeCommsP2pSession(session: CommsP2PSession) {
        // Runs once. The map entry is removed only if it still holds this session, and a waiter
        // gets false unless the signal already completed with true.
        if (!session.disposed.compareAndSet(false, true)) return
        commsP2pSessions.remove(session.sessionId, session)
        session.openSignal.complete(false)
        com.nordeza.app.webrtc.disposeCommsP2pSession(session)
    }

    /** Opens (or reuses) a comms data channel to friend; null when it does not open in time. */
    suspend fun openCommsP2pDataChannel(friend: KtContact, threadKey: String, timeoutMs: Long): DataChannel? {
        // An open channel for this thread is reused. Otherwise a new initiating session gets a
        // 12-hex-character id, and the caller waits up to timeoutMs for it to open. A timeout or a
        // false result gives null.
        findBestOpenDataChannelForFriend(friend, threadKey)?.let { return it }
        val s = kotlinx.coroutines.withContext(rtcDispatcher) { createCommsP2pSessionOnRtc(UUID.randomUUID().toString().replace("-", "").take(12), threadKey, friend, true) }
        return if (withTimeoutOrNull(timeoutMs) { s.openSignal.await() } == true) s.dataChannel else null
    }

    /**
     * Matches by thread key among sessions not disposed and returns the first open channel.
     */
    fun findBestOpenDataChannelForFriend(friend: KtContact, threadKey: String): DataChannel? =
        commsP2pSessions.values.filter { !it.disposed.get() && it.threadKey == threadKey }
            .mapNotNull { it.dataChannel }.firstOrNull { it.state() == DataChannel.State.OPEN }

    /**
     * The username always counts; the callsign counts when requested or when the username is
     * blank. Blanks drop out: username "" and name "KILO" give ["kilo"].
     */
    fun buildFriendInboxTargets(friend: KtContact, fallbackToFriend: Boolean): List<String> =
        listOf(friend.username, if (fallbackToFriend || friend.username.isBlank()) friend.name else "")
            .map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()

    /** Comms chunk frame: "AWC2" | fileId(36) | idx | total | csz | callsign(16) | username(32) | data. */
    fun encodeCommsBinaryChunk(fileId: String, idx: Int, total: Int, csz: Int, callsign: String, username: String, raw: ByteArray): ByteArray =
        ByteBuffer.allocate(4 + 36 + 12 + 16 + 32 + raw.size).apply {
            // Header: 4 magic + 36 file id + 4 index + 4 total + 4 chunk size + 16 callsign + 32
            // username = 100 bytes. Ints are big-endian and strings are space-padded by fixed().
            put(COMMS_MAGIC); put(fixed(fileId, 36)); putInt(idx); putInt(total); putInt(csz)
            put(fixed(callsign, 16)); put(fixed(username, 32)); put(raw)
        }.array()

    /**
     * Sends chunk chunkIndex of a comms file through a ChunkSender2: over the friend's open data channel, else relayed
     * to their inboxes by ChunkSender jobs in the calling stream's scope (at most transferSemaphore's permits at once).
     */
    suspend fun processAndSendFileChunk(threadKey: String, fileId: String, chunkIndex: Int, chunkSize: Int,
            transferSemaphore: kotlinx.coroutines.sync.Semaphore, activeReadCountRef: java.util.concurrent.atomic.AtomicInteger,
            friend: KtContact, senderCallsign: String, senderUsername: String, targetInboxes: List<String>) {
        // Reads only the one range chunkIndex..chunkIndex. The CoroutineScope wraps the caller's
        // coroutine context, so the ChunkSender2 jobs belong to the calling stream's job and are
        // cancelled with it.
        messageStore.readChunks(threadKey, fileId, chunkSize, arrayListOf(chunkIndex..chunkIndex), ChunkSender2(kotlinx.coroutines.CoroutineScope(kotlin.coroutines.coroutineContext),
            this, friend, threadKey, fileId, senderCallsign, senderUsername, activeReadCountRef, transferSemaphore, targetInboxes))
    }

    /**
     * A frame needs the full 100-byte header and the comms magic.
     */
    fun isCommsBinaryChunk(bytes: ByteArray): Boolean = bytes.size >= 100 && (0..3).all { bytes[it] == COMMS_MAGIC[it] }

    fun handleIncomingCommsBinaryChunk(bytes: ByteArray) {
        if (!isCommsBinaryChunk(bytes)) return
        val b = ByteBuffer.wrap(bytes)
        val fileId = String(bytes, 4, 36, Charsets.UTF_8).trim()
        b.position(40)
        val idx = b.int; val total = b.int; val csz = b.int
        // Offsets follow encodeCommsBinaryChunk: file id 4-39, index 40, total 44, chunk size 48,
        // callsign 52-67, username 68-99, payload from 100. Padding is trimmed.
        val callsign = String(bytes, 52, 16, Charsets.UTF_8).trim()
        val username = String(bytes, 68, 32, Charsets.UTF_8).trim()
        messageStore.writeChunk(callsign, username, fileId, idx, total, bytes.copyOfRange(100, bytes.size), csz)
    }

    /** Inbox binary payload: a comms chunk relayed through the broker. */
    fun handleBinaryChunk(bytes: ByteArray) = handleIncomingCommsBinaryChunk(bytes)

    fun sendToFriend(friend: SavedContact, msg: SignalMessage, flag: Boolean) {
        // The message goes to the friend's username inbox, when set, and the callsign's inbox,
        // lower-cased and deduplicated.
        val w = wire(msg)
        listOfNotNull(friend.username?.takeIf { it.isNotBlank() }, friend.name).map { it.lowercase() }.distinct()
            .forEach { globalInbox.sendToUserInbox(it, w) }
    }

    /** Sends a comms text to a friend: kept in the friend's thread, then COMMS_MSG ({"body","u"}) through their inboxes. */
    fun sendCommsText(friendCallsign: String, friendUsername: String, text: String, replyTo: com.nordeza.app.comms.CommsMessage?) {
        val body = text.trim()
        if (body.isEmpty()) return
        // The message is stored locally first. The sent COMMS_MSG reuses its id, so both sides
        // hold the same message id, and the reply preview is cut to 80 characters.
        val mine = com.nordeza.app.comms.CommsMessage(threadKey = messageStore.resolveThreadKey(friendCallsign, friendUsername), fromCallsign = radioStateFlow.value.callsign,
            fromUsername = userId, text = body, isMine = true, replyToId = replyTo?.id, replyToCallsign = replyTo?.fromCallsign,
            replyToPreview = replyTo?.text?.take(80))
        messageStore.mergeIncomingMessage(friendCallsign, friendUsername, mine, false)
        val m = msg(SignalType.COMMS_MSG, text = JSONObject().put("body", body).put("u", userId).toString()).copy(msgId = mine.id,
            replyToId = mine.replyToId, replyToCallsign = mine.replyToCallsign, replyToPreview = mine.replyToPreview)
        listOf(friendUsername, friendCallsign).map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()
            .forEach { globalInbox.sendToUserInbox(it, m) }
    }

    fun sendSelfSync(event: JSONObject) {
        // Sent to this user's own inbox; with no username nothing is sent.
        if (userId.isBlank()) return
        globalInbox.sendToUserInbox(userId.lowercase(), msg(SignalType.SELF_SYNC, text = event.toString()))
    }

    fun sendDeleteRequest(friendCallsign: String, friendUsername: String, scope: CommsDeleteScope, id: String?, fileId: String?) {
        // CONVERSATION becomes "thread", FILE becomes "file", and any other scope "msg", the
        // values onComms reads.
        val body = JSONObject().put("scope", when (scope.name) { "CONVERSATION" -> "thread"; "FILE" -> "file"; else -> "msg" })
            .put("id", id ?: "").put("fid", fileId ?: "").put("u", userId)
        val m = msg(SignalType.COMMS_DELETE, text = body.toString())
        listOf(friendUsername, friendCallsign).map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()
            .forEach { globalInbox.sendToUserInbox(it, m) }
    }

    fun sendFileRequest(friend: SavedContact, fileId: String) {
        // Missing ranges are written as "first-last": missing 0..3 and 7..7 send ["0-3","7-7"].
        val m = msg(SignalType.COMMS_FILE_REQ, text = JSONObject().put("fid", fileId).put("u", userId)
            .put("ranges", JSONArray(commsRepo.getMissingChunkRanges(fileId).map { "${it.first}-${it.last}" })).toString())
        sendToFriend(friend, core(m), false)
    }

    /** Watches a requested file (FileProgressPoller): asked for again while its chunks stall. */
    fun restartJob(threadKey: String, fileId: String, target: SavedContact) {
        // A new poller for the same file cancels the previous one.
        callbacksB.put(fileId, scope.launch { FileProgressPoller(this, this@NordeZaEngine, fileId, threadKey, target) })?.cancel()
    }

    /**
     * Offers a file of a comms thread to the friend: COMMS_FILE_META through the inbox, in the shape
     * onComms reads; the friend then asks for the chunks with COMMS_FILE_REQ.
     */
    suspend fun sendFileOffer(friend: SavedContact, message: com.nordeza.app.comms.CommsMessage, file: CommsVaultFile) {
        val csz = CommsRepository.CHUNK_SIZE_BYTES
        // Rounds up to whole chunks and always sends at least one: a file worth 2.5 chunks gives
        // 3, and an empty file gives 1.
        val total = ((file.sizeBytes + csz - 1) / csz).toInt().coerceAtLeast(1)
        val body = JSONObject().put("u", userId).put("id", message.id).put("fid", file.fileId).put("name", file.fileName)
            .put("mime", file.mimeType).put("size", file.sizeBytes).put("tot", total).put("csz", csz)
            .put("memo", file.isVoiceMemo).put("dur", file.durationMs)
        sendToFriend(friend, core(msg(SignalType.COMMS_FILE_META, text = body.toString()).copy(msgId = message.id)), false)
    }

    // ---------------------------------------------------------------- calls and video (up to the Android/WebRTC calls)

    /** Rings a friend: a private room channel for the call, announced with COMMS_CALL through the friend's inboxes. */
    fun startCommsCall(friend: SavedContact, isVideo: Boolean) {
        // The room is "call-" plus eight UUID characters, with a full UUID as its passphrase.
        val call = ActiveCommsCall(callId = UUID.randomUUID().toString(), threadKey = commsRepo.resolveThreadKey(friend.name, friend.username ?: ""),
            friendCallsign = friend.name, friendUsername = friend.username ?: "", roomChannel = "call-" + UUID.randomUUID().toString().take(8),
            roomPassphrase = UUID.randomUUID().toString(), isVideo = isVideo, isIncoming = false)
        // Order: the call goes into state and COMMS_CALL goes to the friend. This radio then tunes
        // the room, opens the microphone and, for a video call, the front camera.
        radioStateFlow.update { it.copy(activeCommsCall = call) }
        val body = JSONObject().put("u", userId).put("cid", call.callId).put("room", call.roomChannel).put("pass", call.roomPassphrase).put("video", isVideo)
        sendToFriend(friend, core(msg(SignalType.COMMS_CALL, text = body.toString())), false)
        joinChannel(call.roomChannel, call.roomPassphrase)
        audioTrack?.setEnabled(true)
        startCall(true, isVideo, !isVideo)
    }
    /** Sends this radio's camera (outgoing, not voice only); isVideo marks a comms video call. */
    fun startCall(isOutgoing: Boolean, isVideo: Boolean, isVoiceOnly: Boolean) {
        // Only an outgoing call that is not voice-only opens the front camera.
        if (isOutgoing && !isVoiceOnly) startVideoCallInternal(true, false, true)
    }
    fun answerCall(usePush: Boolean): ActiveCommsCall? {
        // Returns null when nothing is ringing. Otherwise the ring becomes the active call, the
        // room is joined and the microphone is opened.
        val inc = radioStateFlow.value.incomingCommsCall ?: return null
        val call = ActiveCommsCall(callId = inc.callId, threadKey = inc.threadKey, friendCallsign = inc.fromCallsign,
            friendUsername = inc.fromUsername, roomChannel = inc.roomChannel, roomPassphrase = inc.roomPassphrase,
            isVideo = inc.isVideo, isIncoming = true)
        radioStateFlow.update { it.copy(incomingCommsCall = null, activeCommsCall = call) }
        notifications.cancelIncomingCall()
        callEvents.value = CallStateEvent.ANSWERED
        joinChannel(call.roomChannel, call.roomPassphrase)
        audioTrack?.setEnabled(true)
        return call
    }
    /** Declines the ringing call: the ring stops here, and the caller, told through its inboxes (COMMS_CALL "decline"), ends its call. */
    fun sendDecline() {
        val inc = radioStateFlow.value.incomingCommsCall
        radioStateFlow.update { it.copy(incomingCommsCall = null) }
        notifications.cancelIncomingCall()
        callEvents.value = CallStateEvent.DECLINED
        // With nothing ringing, the return inside the message build ends the method here, after
        // state was already cleared, so no decline is sent.
        val m = msg(SignalType.COMMS_CALL, text = JSONObject().put("u", userId).put("cid", inc?.callId ?: return).put("decline", true).toString())
        buildFriendInboxTargets(KtContact(name = inc.fromCallsign, username = inc.fromUsername, fingerprint = ""), true)
            .forEach { globalInbox.sendToUserInbox(it, m) }
    }
    fun processPendingCalls() { if (radioStateFlow.value.incomingCommsCall != null) soundPlayer.play("ping", null) }
    /** Opens the camera (front or back) and sends its track to every peer, as ScreenShareStarter does the screen. */
    fun startVideoCallInternal(preferFront: Boolean, fromLockResume: Boolean, allowRetry: Boolean) {
        // The generation is taken before the hop to the RTC thread. A newer start or stop makes
        // this one return before touching the camera.
        val gen = sessionCounter.incrementAndGet()
        cameraPausedForScreenLock = false
        radioStateFlow.update { it.copy(isVideoCallActive = true, isFrontCamera = preferFront, isCameraPausedForLock = false) }
        scope.launch(rtcDispatcher) {
            initPeerConnectionFactory()
            val f = peerConnectionFactory ?: return@launch
            if (sessionCounter.get() != gen) return@launch
            // Any previous capture is released first.
            releaseMedia(false)
            val cams = org.webrtc.Camera2Enumerator(context)
            // Uses the first camera facing the requested way, else the first camera; with none,
            // nothing happens.
            val name = cams.deviceNames.firstOrNull { cams.isFrontFacing(it) == preferFront } ?: cams.deviceNames.firstOrNull() ?: return@launch
            val capturer = cams.createCapturer(name, null)
            val helper = SurfaceTextureHelper.create("OpCommsCameraThread", eglContext)
            val source = f.createVideoSource(false)
            cameraCapturer = capturer; surfaceHelper = helper; videoSource = source
            capturer.initialize(helper, context, source.capturerObserver)
            // Captures at 1280×720 and 24 frames per second.
            capturer.startCapture(1280, 720, 24)
            val track = f.createVideoTrack("opcomms_cam_$gen", source)
            videoTrack = track
            attachVideoTrack(track)
        }
    }
    fun stopVideoCallInternal(notify: Boolean) {
        // Taking a new generation stops a pending start. The release runs only if no newer start
        // or stop came in meanwhile.
        val gen = sessionCounter.incrementAndGet()
        scope.launch(rtcDispatcher) { if (sessionCounter.get() == gen) releaseMedia(notify) }
        radioStateFlow.update { it.copy(isVideoCallActive = false, isScreenSharing = false) }
    }
    fun stopVideoCall(keepAlive: Boolean) = stopVideoCallInternal(!keepAlive)
    fun flipCamera() {
        val front = !radioStateFlow.value.isFrontCamera
        // switchCamera moves to the other camera, and the state flag flips with it.
        cameraCapturer?.switchCamera(null)
        radioStateFlow.update { it.copy(isFrontCamera = front) }
    }
    /**
     * Stops video only if gen is still the current generation.
     */
    fun stopScreenShareInternal(gen: Long) { if (sessionCounter.get() == gen) stopVideoCallInternal(true) }
    /**
     * While the screen is off or locked, records whether video was on and, if so, stops it.
     */
    fun stopPendingCamera() { if (!isUserActive()) { cameraPausedForScreenLock = radioStateFlow.value.isVideoCallActive; if (cameraPausedForScreenLock) stopVideoCallInternal(false) } }
    fun onDeviceLocked() {
        lockPausedChannel = radioStateFlow.value.channel
        cameraPausedForScreenLock = true
        radioStateFlow.update { it.copy(isCameraPausedForLock = true) }
        stopVideoCallInternal(false)
    }
    fun attachVideoTrack(track: VideoTrack) {
        callManager.stateFlow.value = track
        // The track is added to every session and linked sessions are offered again. A failure on
        // one session is swallowed so the others still get the track.
        peerConnections.values.forEach { try { it.videoSender = it.connection.addTrack(track, listOf("opcomms")); renegotiate(it) } catch (_: Throwable) {} }
    }
    /** A track added or removed once the link stands (video on or off) is offered again. */
    private fun renegotiate(s: PeerSession) { if (s.remoteDescriptionSet) scope.launch(rtcDispatcher) { createAndSendOffer(s) } }
    /**
     * Order: stop capturing; dispose the capturers, track, source and helper; clear the local
     * track flow; then remove each session's video sender and offer again.
     */
    fun releaseMedia(notify: Boolean) {
        try { cameraCapturer?.stopCapture() } catch (_: Throwable) {}
        try { screenCapturer?.stopCapture() } catch (_: Throwable) {}
        cameraCapturer?.dispose(); screenCapturer?.dispose()
        cameraCapturer = null; screenCapturer = null
        videoTrack?.dispose(); videoTrack = null
        videoSource?.dispose(); videoSource = null
        surfaceHelper?.dispose(); surfaceHelper = null
        callManager.stateFlow.value = null
        peerConnections.values.forEach { s -> s.videoSender?.let { try { s.connection.removeTrack(it); renegotiate(s) } catch (_: Throwable) {} }; s.videoSender = null }
        if (notify) radioStateFlow.update { it.copy(isVideoCallActive = false, isScreenSharing = false) }
    }

    fun isKeyguardLocked(): Boolean = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
    /**
     * True only when the device is interactive and not behind the keyguard.
     */
    fun isUserActive(): Boolean = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive && !isKeyguardLocked()
    fun isDeviceInteractiveAndUnlocked(): Boolean = isUserActive()
    /**
     * Below API 34, full-screen intents need no check.
     */
    fun canUseFullScreenIntent(): Boolean = Build.VERSION.SDK_INT < 34 ||
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).canUseFullScreenIntent()

    // ---------------------------------------------------------------- nearby, recordings, widgets, sessions

    fun startBleRadar() {
        val st = radioStateFlow.value
        // Uses the stored discoverable setting, true when unset.
        bleRadar.startRadar(st.callsign, identityStore.fingerprint, prefs.getBoolean("discoverable", true))
        radioStateFlow.update { it.copy(isRadarActive = true) }
    }
    fun stopDiscovery() { bleRadar.stopRadar(); radioStateFlow.update { it.copy(isRadarActive = false, nearbyUsers = emptyList<Any>()) } }

    /** A recorded voice memo or photo: shared to the channel vault; the caller gets the new item. */
    fun storeRecording(file: File, mimeType: String, deferredResult: ClickAction2) {
        // The copy runs on IO under a new id. The item lists this radio as its seeder, is
        // persisted, is announced over open data channels, and is handed to the callback on the
        // main thread.
        scope.launch(Dispatchers.IO) {
            val id = UUID.randomUUID().toString()
            val dest = peerRegistry.fileFor(id)
            dest.parentFile?.mkdirs()
            file.copyTo(dest, overwrite = true)
            val item = ChannelFileItem(id, file.name, mimeType, dest.length(), radioStateFlow.value.callsign, System.currentTimeMillis(), true, false, 1f, dest.path, setOf(localId))
            peerRegistry.files[id] = item
            peerRegistry.persistFiles()
            broadcastDataChannelText(fileRepo.buildAnnounceJson(item))
            kotlinx.coroutines.withContext(Dispatchers.Main) { deferredResult.invoke(item) }
        }
    }

    /** The profile's sync-now: pulls the account's vault (all of it when [flag]), applies it, and tells [callback] whether it worked. */
    fun sendOverSignaling(callback: ActionHandler, flag: Boolean) { scope.launch { JsonResultHandler(session, flag, this@NordeZaEngine) { callback.invoke(it) }.handle() } }

    fun notifyWidget() {
        // Refreshes every radio widget; any failure is only logged.
        try {
            val mgr = android.appwidget.AppWidgetManager.getInstance(context)
            mgr.getAppWidgetIds(android.content.ComponentName(context, com.nordeza.app.widget.RadioAppWidgetProvider::class.java))
                .forEach { RadioWidgetUtils.updateRadioWidget(context, mgr, it) }
        } catch (e: Throwable) { Log.w(TAG, "widget refresh failed: ${e.message}") }
    }

    fun clearSession(wipe: Boolean) {
        accountId = null
        // Only a wipe forgets the stored username.
        if (wipe) { userId = ""; prefs.edit().remove("username").apply() }
        commsRepo.clearInMemory()
    }
    fun resetSession(x: Any?) = stopVideoCallInternal(false)
    fun resetState() = radioStateFlow.update { it.copy(isScreenSharing = false) }
    fun resetPendingState() = radioStateFlow.update { it.copy(passcodePromptChannel = null, pendingPingInvite = null) }
    /**
     * Clears the transmit flag, the active speaker and the audio level in one update.
     */
    fun resetTransientState() = radioStateFlow.update { it.copy(isTransmitting = false, activeSpeakerCallsign = null, liveAudioLevel = 0f) }

    companion object {
        private const val TAG = "P2PRadioEngine"
        private val COMMS_MAGIC = byteArrayOf(0x41, 0x57, 0x43, 0x32) // "AWC2"
        /**
         * Cuts to n characters, pads with spaces, then cuts the UTF-8 bytes to n. A 16-character
         * callsign with one two-byte character therefore loses its last byte.
         */
        private fun fixed(s: String, n: Int): ByteArray = s.take(n).padEnd(n, ' ').toByteArray(Charsets.UTF_8).copyOf(n)

        /** Preset channels (144.200 is the default channel). */
        @JvmField val DEFAULT_CHANNELS: List<String> = listOf("144.200", "145.500", "146.520", "433.500", "446.000")
        @JvmField val PRESETS: List<String> = DEFAULT_CHANNELS
        /** Every engine created in this process (the app creates one). */
        @JvmField val instances: MutableList<NordeZaEngine> = CopyOnWriteArrayList()

        /**
         * The text is sent as a non-binary UTF-8 buffer. Returns false when the channel is not
         * open or send throws.
         */
        @JvmStatic fun sendText(dc: DataChannel, text: String): Boolean = try {
            dc.state() == DataChannel.State.OPEN && dc.send(DataChannel.Buffer(ByteBuffer.wrap(text.toByteArray(Charsets.UTF_8)), false))
        } catch (e: Exception) { false }

        @JvmStatic fun applyRemoteOffer(session: PeerSession, desc: SessionDescription, engine: NordeZaEngine) {
            // A disposed session is skipped.
            if (session.disposed.get()) return
            session.connection.setRemoteDescription(RemoteOfferApplyObserver(session, engine), desc)
        }

        /** Toggles callsign's membership of the emoji's reactor list; returns the map and whether it is now on. */
        @JvmStatic fun updateUnitMembership(reactions: Map<String, List<String>>, emoji: String, callsign: String, force: Boolean?): Pair<Map<String, List<String>>, Boolean> {
            // force sets the state, and null toggles it. Example: for {"+1":["KILO"]}, toggling
            // KILO gives on false and an empty list, so "+1" is removed. Adding ECHO instead gives
            // ["KILO","ECHO"].
            val cur = reactions[emoji].orEmpty()
            val on = force ?: (callsign !in cur)
            val next = if (on) (cur + callsign).distinct() else cur - callsign
            val out = LinkedHashMap(reactions)
            if (next.isEmpty()) out.remove(emoji) else out[emoji] = next
            return out to on
        }

        /** Reply preview: trimmed, at most 80 characters, fallback when blank. */
        @JvmStatic fun limitText(text: String?, fallback: String): String {
            val t = text?.trim().orEmpty()
            // An 81-character text becomes its first 79 characters plus "…", 80 in all.
            return if (t.isEmpty()) fallback else if (t.length > 80) t.take(79) + "…" else t
        }

        @JvmStatic fun encodePacket(engine: NordeZaEngine, fileId: String, idx: Int, total: Int, chunkSize: Int, callsign: String, uploaderId: String, data: ByteArray): ByteArray =
            engine.encodeCommsBinaryChunk(fileId, idx, total, chunkSize, callsign, uploaderId, data)

        @JvmStatic fun findOpenDataChannel(engine: NordeZaEngine, friend: KtContact, threadKey: String): DataChannel? =
            engine.findBestOpenDataChannelForFriend(friend, threadKey)

        @JvmStatic fun removePeer(engine: NordeZaEngine, peerId: String) = engine.removeAsync(peerId)
        @JvmStatic fun releaseMedia(engine: NordeZaEngine, notify: Boolean) = engine.releaseMedia(notify)
        /**
         * && binds tighter than ||, so this is true below API 31, or for Bluetooth SCO while audio
         * focus is not held.
         */
        @JvmStatic fun shouldUseLegacyPath(engine: NordeZaEngine, audioDeviceType: Int): Boolean =
            Build.VERSION.SDK_INT < 31 || audioDeviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && !engine.audioFocusHeld
        /** SDP munging: Opus in mono with in-band FEC and DTX for the radio voice path. */
        @JvmStatic fun forceOpusParams(engine: NordeZaEngine, sdp: String): String {
            // The opus payload type is taken from its rtpmap line, and its fmtp line gets the
            // three parameters appended. "a=fmtp:111 minptime=10" becomes "a=fmtp:111
            // minptime=10;useinbandfec=1;usedtx=1;stereo=0". With no opus or no fmtp line, the SDP
            // is returned unchanged.
            val pt = Regex("a=rtpmap:(\\d+) opus/48000").find(sdp)?.groupValues?.get(1) ?: return sdp
            val fmtp = Regex("a=fmtp:$pt ([^\\r\\n]*)")
            return if (fmtp.containsMatchIn(sdp)) sdp.replace(fmtp) { "a=fmtp:$pt " + it.groupValues[1] + ";useinbandfec=1;usedtx=1;stereo=0" } else sdp
        }
        /**
         * Converts the contact, with empty strings for a null username or fingerprint, and creates
         * the session.
         */
        @JvmStatic fun createCommsSession(engine: NordeZaEngine, sessionId: String, tag: String, contact: SavedContact, initiator: Boolean): CommsP2PSession =
            engine.createCommsP2pSessionOnRtc(sessionId, tag, KtContact(name = contact.name, username = contact.username ?: "", fingerprint = contact.fingerprint ?: ""), initiator)
    }
}
