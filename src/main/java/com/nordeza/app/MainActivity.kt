/*
 * Hosts the app's Compose screen and connects Android lifecycle, intents and system
 * picture-in-picture to the radio engine and account services held by RadioApplication. onCreate
 * takes those services from the application, seeds the observable state, handles launch extras,
 * registers the receiver for the picture-in-picture buttons and sets the content. Later intents go
 * through the same extras handler. The mutableState fields and counter triggers are the state the
 * Compose UI reads and writes. The lifecycle callbacks switch the engine's active and connected2
 * flags, time the app-lock return prompt and keep picture-in-picture parameters current, while
 * permission-gated actions park their callback in a field until the request is answered.
 */
package com.nordeza.app

import android.app.KeyguardManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Rational
import android.view.KeyEvent
import android.widget.Toast
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ActivityResultHandler
import app.core.AppLockConfig
import app.core.AudioRouteHelper
import app.core.ButtonComposable
import app.core.ComposeActivity
import app.core.ComposeContent
import app.core.ComposeHost
import app.core.ContentSupplier
import app.core.DeferredTask
import app.core.MainActivityAction
import app.core.MainScreenContent
import app.core.NordeZaEngine
import app.core.PermissionCallbacks
import app.core.RadioBroadcastReceiver
import app.core.RadioUiState
import app.core.RecoveryKey
import app.core.ValuePair
import app.core.VaultItem2
import app.core.VoiceMemoRecorder
import app.core.WidgetHelpers
import app.core.WindowSetup

class MainActivity : ComposeActivity() {

    /**
     * With structural equality, writing a value equal (==) to the current one does not notify
     * readers, so repeated identical writes cause no recomposition.
     */
    private fun <T> policy() = structuralEqualityPolicy<T>()

    /**
     * Set in onCreate; reading it or accountManager earlier throws
     * UninitializedPropertyAccessException, because accountManager only forwards to this field.
     */
    lateinit var appServices: AccountManager
    val accountManager: AccountManager get() = appServices
    lateinit var radioEngine: NordeZaEngine
    lateinit var voiceMemoRecorder: VoiceMemoRecorder

    @JvmField var mediaSession: ValuePair? = null

    @JvmField val isRecordingVoiceMemo = mutableStateOf(false, policy())
    @JvmField val isVoiceMemoPending = mutableStateOf(false, policy())

    @JvmField val activeOverlay = mutableStateOf<VaultItem2?>(null, policy())

    @JvmField val isInPipMode = mutableStateOf(false, policy())

    @JvmField val isFullscreenVideo = mutableStateOf(false, policy())

    @JvmField val pendingError = mutableStateOf<String?>(null, policy())

    @JvmField val showReturnPrompt = mutableStateOf(false, policy())

    /**
     * Placeholder until onCreate replaces it from the engine's logger; onResume refreshes it and
     * reads timeoutMillis from it for the lock prompt.
     */
    @JvmField val settingsState = mutableStateOf(AppLockConfig(false, false, true, 0L), policy())

    @JvmField val pendingDeepLink = mutableStateOf<RecoveryKey?>(null, policy())

    @JvmField val pendingNotice = mutableStateOf<String?>(null, policy())

    @JvmField val pendingAction = mutableStateOf<String?>(null, policy())

    @JvmField var startTime = 0L
    /**
     * Wall-clock time of the last onStop while the app lock was on; 0 means no pending check, and
     * onResume resets it to 0 after comparing.
     */
    @JvmField var lastStopTime = 0L

    /**
     * When true, onStop does not stamp lastStopTime, and the next onResume clears both, so one
     * return to the app skips the lock prompt.
     */
    @JvmField var skipResumeCheck = false

    @JvmField var lastSection: String? = null

    /**
     * Registered in onCreate for the three PIP_ broadcast actions and unregistered in onDestroy.
     */
    private val pipActionReceiver = RadioBroadcastReceiver(2, this)

    /**
     * Counters rather than booleans: each request adds one, so the UI sees a new value even when
     * the same tab is asked for twice in a row.
     */
    @JvmField val friendsTabTrigger = mutableIntStateOf(0)
    @JvmField val commsTabTrigger = mutableIntStateOf(0)
    @JvmField val pendingCommsThread = mutableStateOf<String?>(null, policy())
    @JvmField val vaultTabTrigger = mutableIntStateOf(0)
    @JvmField val radarTabTrigger = mutableIntStateOf(0)
    @JvmField val settingsTabTrigger = mutableIntStateOf(0)
    @JvmField val blockedReason = mutableStateOf<String?>(null, policy())
    @JvmField val needsRestart = mutableStateOf(false, policy())

    @JvmField var pendingAudioCallback: ContentSupplier? = null
    /**
     * Registered as field initialisers because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED; registering later throws.
     */
    private val audioPermissionLauncher = registerForActivityResult(WidgetHelpers(3), ActivityResultHandler(this, 3))

    private val notificationPermissionLauncher = registerForActivityResult(WidgetHelpers(4), PermissionCallbacks(28))

    @JvmField var pendingCameraCallback: ContentSupplier? = null
    private val cameraPermissionLauncher = registerForActivityResult(WidgetHelpers(4), ActivityResultHandler(this, 5))
    @JvmField val mediaPermissionLauncher = registerForActivityResult(WidgetHelpers(5), ActivityResultHandler(this, 6))

    @JvmField val locationPermissionLauncher = registerForActivityResult(WidgetHelpers(3), ActivityResultHandler(this, 7))

    @JvmField val contactsPermissionLauncher = registerForActivityResult(WidgetHelpers(1), ActivityResultHandler(this, 8))

    @JvmField val bluetoothPermissionLauncher = registerForActivityResult(WidgetHelpers(5), ActivityResultHandler(this, 9))

    @JvmField val storagePermissionLauncher = registerForActivityResult(WidgetHelpers(0), ActivityResultHandler(this, 0))

    @JvmField val nearbyPermissionLauncher = registerForActivityResult(WidgetHelpers(2), ActivityResultHandler(this, 1))

    @JvmField val wifiPermissionLauncher = registerForActivityResult(WidgetHelpers(2), ActivityResultHandler(this, 2))

    @JvmField val phonePermissionLauncher = registerForActivityResult(WidgetHelpers(2), ActivityResultHandler(this, 4))

    /**
     * Set by the enter-on-unlock extra; while true, onStart and onResume leave connected2 alone
     * and the lock prompt is skipped; onResume clears it.
     */
    private var suppressAutoPip = false
    /**
     * While true, canEnterPip refuses; onResume clears it and pushes fresh parameters.
     */
    @JvmField var pendingPipEntry = false
    private var isTransitionPending = false

    private var wasInPip = false

    /**
     * Guards onDestroy so unregisterReceiver runs only after a successful registration, and only
     * once.
     */
    private var isReceiverRegistered = false

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        // Only these four key codes take the push-to-talk path; every other key goes to the normal
        // dispatch.
        val isMediaKey = keyCode == 79 || keyCode == 85 || keyCode == 126 || keyCode == 127
        val value = radioEngine.connectionEvents.stateFlow.value as RadioUiState
        // Media keys also pass through unchanged when the radio is off or in always-on voice mode,
        // where a held key has no meaning.
        if (!isMediaKey || !value.isPoweredOn || value.isAlwaysOnVoice) {
            return super.dispatchKeyEvent(event)
        }
        // Action 0 with repeat 0 turns the mic on, and action 1 turns it off; auto-repeats of a
        // held key are consumed without acting, so the mic is enabled once per press.
        return when {
            event.action == 0 && event.repeatCount == 0 -> {
                radioEngine.setMicEnabled(true)
                true
            }
            event.action == 1 -> {
                radioEngine.setMicEnabled(false)
                true
            }
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.enable(this)
        val ra = application as RadioApplication
        appServices = ra.appServices()
        radioEngine = ra.radioEngine()
        voiceMemoRecorder = VoiceMemoRecorder(applicationContext)

        // Needs radioEngine, so it must follow the assignments above.
        settingsState.value = radioEngine.logger.appLockConfig()
        // From API 34, while full-screen call alerts are refused, the prompt asks to allow them (onResume clears it).
        needsRestart.value = !radioEngine.canUseFullScreenIntent()

        // On a cold start with the lock on, the return prompt is shown at once unless a comms call
        // is already active.
        if (radioEngine.logger.isLockEnabled() && (radioEngine.connectionEvents.stateFlow.value as RadioUiState).activeCommsCall == null) {
            showReturnPrompt.value = true
        }

        // Launch extras are handled after the engine is ready, since several branches read its
        // state.
        handleIntentExtras(intent = getIntent())

        val pipFilter = IntentFilter().apply {
            addAction("com.nordeza.app.PIP_TOGGLE_MUTE")
            addAction("com.nordeza.app.PIP_SWITCH_CAMERA")
            addAction("com.nordeza.app.PIP_END_CALL")
        }
        ButtonComposable.registerReceiver(this, pipActionReceiver, pipFilter)
        isReceiverRegistered = true

        val ph = MainScreenContent(this, 2)
        // The content is set last so that composition starts with the services, state and receiver
        // already in place.
        ComposeHost.setContent(this, ComposeContent(-1066837195, ph, true))
    }

    /**
     * Runs callback now when RECORD_AUDIO is granted (a non-zero check result is treated as not
     * granted); otherwise the callback is parked in pendingAudioCallback and audio is requested,
     * together with notifications on API 33 and up.
     */
    fun withAudioPermission(callback: ContentSupplier) {
        if (ButtonComposable.checkPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            pendingAudioCallback = callback
            val list = buildList {
                add("android.permission.RECORD_AUDIO")
                if (Build.VERSION.SDK_INT >= 33) {
                    add("android.permission.POST_NOTIFICATIONS")
                }
            }
            audioPermissionLauncher.launch(list.toTypedArray())
            return
        }
        // With audio already granted, a missing notification permission is requested, but the
        // callback below runs at once without waiting for that answer.
        if (Build.VERSION.SDK_INT >= 33 && ButtonComposable.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        callback.getContent()
    }

    /**
     * Same pattern as withAudioPermission for CAMERA, parking the callback in
     * pendingCameraCallback while the request is open.
     */
    fun withCameraPermission(callback: ContentSupplier) {
        if (ButtonComposable.checkPermission(this, "android.permission.CAMERA") == 0) {
            callback.getContent()
        } else {
            pendingCameraCallback = callback
            cameraPermissionLauncher.launch("android.permission.CAMERA")
        }
    }

    /**
     * Runs MainActivityAction(this, 1) once the camera is allowed, either immediately or after the
     * permission request.
     */
    fun startVideoWithCamera() {
        val callback = MainActivityAction(this, 1)
        withCameraPermission(callback = callback)
    }

    /**
     * True only with no overlay shown and no pending entry, and at least one of: a value in
     * callManager, a non-empty errorEvents map, or a comms call that has not ended.
     */
    fun canEnterPip(): Boolean {
        return activeOverlay.value == null && !pendingPipEntry && (radioEngine.callManager.stateFlow.value != null || !(radioEngine.errorEvents.stateFlow.value as Map<*, *>).isEmpty() || (radioEngine.connectionEvents.stateFlow.value as RadioUiState).activeCommsCall.let { callSession ->
            callSession != null && !callSession.isEnded
        })
    }

    /** Returns true when the engine allows the action; otherwise shows [reason] to the user. */
    private fun checkAvailability(reason: String): Boolean {
        if (radioEngine.availability.isAvailable()) {
            return true
        }
        blockedReason.value = reason
        return false
    }

    /**
     * Acts only while a memo is marked pending: the recorder's file, if any, is deleted rather
     * than sent, and the engine's deferred stop is flushed.
     */
    fun discardVoiceMemo() {
        if (isVoiceMemoPending.value) {
            val recording = voiceMemoRecorder.stop()
            recording?.delete()
            isVoiceMemoPending.value = false
            radioEngine.flushDeferredStop()
        }
    }

    /**
     * Refreshes the system's stored parameters so auto-enter follows canEnterPip; it does nothing
     * on devices without the feature, and exceptions from the call are ignored.
     */
    fun updatePipParams() {
        if (!packageManager.hasSystemFeature("android.software.picture_in_picture")) {
            return
        }
        try {
            setPictureInPictureParams(buildPipParams(autoEnter = canEnterPip()))
        } catch (e: Exception) {
        }
    }

    /**
     * Manual entry: toasts when the feature is absent, returns silently when canEnterPip is false,
     * and toasts when the system refuses.
     */
    fun enterPipMode() {
        if (!packageManager.hasSystemFeature("android.software.picture_in_picture")) {
            Toast.makeText(this, "Picture-in-Picture is not supported on this device", 0).show()
            return
        }
        if (!canEnterPip()) return
        // Fullscreen video is dropped before entering, since the small window replaces it.
        isFullscreenVideo.value = false
        try {
            enterPictureInPictureMode(buildPipParams(autoEnter = true))
        } catch (e: Exception) {
            Toast.makeText(this, "Enable Picture-in-Picture for OpComms in Android Settings", 0).show()
        }
    }

    /**
     * Builds the window shape and its one to three remote buttons from the current engine state;
     * the same builder serves manual entry (autoEnter true) and background refreshes.
     */
    fun buildPipParams(autoEnter: Boolean): PictureInPictureParams {
        val armed = radioEngine.connectionEvents.stateFlow.value as RadioUiState
        val callSession = radioEngine.callManager.stateFlow.value != null
        val radio = radioEngine.errorEvents.stateFlow.value as Map<*, *>
        // 16:10 only when callManager has a value and errorEvents is non-empty; any other case,
        // such as a call with an empty map, gets 3:4.
        val aspectRatio = if (callSession && !radio.isEmpty()) {
            Rational(16, 10)
        } else {
            Rational(3, 4)
        }
        val actions = ArrayList<RemoteAction>()
        val callSession1 = armed.activeCommsCall
        // During a comms call this follows its isMuted flag. With no call it is true unless
        // always-on voice is set, so the button offers Unmute.
        val takeB = if (callSession1 != null) {
            callSession1.isMuted
        } else {
            if (armed.isAlwaysOnVoice) {
                false
            } else {
                true
            }
        }
        // Each button uses its own request code (9101, 9102, 9103), so the three PendingIntents
        // stay distinct; setPackage keeps the broadcast inside this app.
        val pendingIntent = PendingIntent.getBroadcast(this, 9101, Intent("com.nordeza.app.PIP_TOGGLE_MUTE").setPackage(getPackageName()), 201326592)
        val icon = Icon.createWithResource(this, if (takeB) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_btn_speak_now)
        val label = if (takeB) "Unmute" else "Mute"
        val contentDescription = if (takeB) "Unmute microphone" else "Mute microphone"
        actions.add(RemoteAction(icon, label, contentDescription, pendingIntent))
        // Flip is added only during a video call and End only while a comms call exists, so Mute
        // is the only button that is always present.
        if (armed.isVideoCallActive) {
            val pendingIntent1 = PendingIntent.getBroadcast(this, 9102, Intent("com.nordeza.app.PIP_SWITCH_CAMERA").setPackage(getPackageName()), 201326592)
            actions.add(RemoteAction(Icon.createWithResource(this, android.R.drawable.ic_menu_rotate), "Flip", "Flip camera", pendingIntent1))
        }
        if (armed.activeCommsCall != null) {
            val pendingIntent2: PendingIntent = PendingIntent.getBroadcast(this, 9103, Intent("com.nordeza.app.PIP_END_CALL").setPackage(getPackageName()), 201326592)
            actions.add(RemoteAction(Icon.createWithResource(this, android.R.drawable.ic_menu_close_clear_cancel), "End", "End call", pendingIntent2))
        }
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setActions(actions)
        // Auto-enter and seamless resize are builder options from API 31, so older versions get
        // only ratio and actions.
        if (Build.VERSION.SDK_INT >= 31) {
            AudioRouteHelper.setAutoEnter(builder, autoEnter)
            AudioRouteHelper.setSeamlessResize(builder)
        }
        return builder.build()
    }

    /**
     * Mirrors the system's window mode into state for the UI; entering the small window also ends
     * fullscreen video.
     */
    override fun onPictureInPictureModeChanged(isInPip: Boolean, configuration: Configuration) {
        super.onPictureInPictureModeChanged(isInPip, configuration)
        isInPipMode.value = isInPip
        if (isInPip) {
            isFullscreenVideo.value = false
        }
    }

    /**
     * Aborts any memo in progress: the partial file is deleted, not stored, and the deferred stop
     * is flushed only if the recorder or the flag showed activity.
     */
    fun stopVoiceMemo() {
        val isRecording = voiceMemoRecorder.recorder != null
        // Checks the flag as well as the recorder, so a flag left true without a live recorder
        // still triggers the flush.
        val recorderWasActive = isRecording || isRecordingVoiceMemo.value
        if (isRecording) {
            val recording = voiceMemoRecorder.stop()
            if (recording != null) {
                try {
                    recording.delete()
                } catch (e: Exception) {
                }
            }
        }
        isRecordingVoiceMemo.value = false
        if (recorderWasActive) {
            radioEngine.flushDeferredStop()
        }
    }

    /**
     * Ignored while the radio is off. A second tap on a running memo stops it and hands the file
     * to the engine as audio/mp4.
     */
    fun toggleVoiceMemo() {
        if (!(radioEngine.connectionEvents.stateFlow.value as RadioUiState).isPoweredOn) return
        if (isRecordingVoiceMemo.value) {
            val recording = voiceMemoRecorder.stop()
            isRecordingVoiceMemo.value = false
            // If stopping yields no file, nothing is stored, but the deferred stop is still
            // flushed.
            if (recording != null) {
                radioEngine.storeRecording(recording, mimeType = "audio/mp4", deferredResult = ActionHandler(this, 0))
            } else {
                radioEngine.flushDeferredStop()
            }
        } else if (ButtonComposable.checkPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            Toast.makeText(this, "Microphone permission required", 0).show()
        } else {
            // The Bluetooth mic selection result and the callsign go to the recorder; start
            // reports success as a Boolean.
            val acquireBluetoothAudio = radioEngine.selectBluetoothMic()
            val callsign = (radioEngine.connectionEvents.stateFlow.value as RadioUiState).callsign
            val defer = voiceMemoRecorder.start(callsign, acquireBluetoothAudio)
            // The flag follows the start result, so a failed start leaves it false and flushes the
            // engine's deferred stop.
            isRecordingVoiceMemo.value = defer
            if (defer) {
                Toast.makeText(this, "Recording voice memo... tap again to send", 0).show()
            } else {
                radioEngine.flushDeferredStop()
                Toast.makeText(this, "Could not start voice memo", 0).show()
            }
        }
    }

    /**
     * Each handled extra is removed from the intent, so the same intent read again through
     * getIntent, for example after onNewIntent, does not repeat the action.
     */
    private fun handleIntentExtras(intent: Intent?) {
        if (intent == null) return
        if (intent.getBooleanExtra("extra_open_friends", false)) {
            intent.removeExtra("extra_open_friends")
            friendsTabTrigger.intValue = friendsTabTrigger.intValue + 1
        }
        val extra = intent.getStringExtra("extra_open_comms_thread")
        if (extra != null && !extra.isBlank()) {
            intent.removeExtra("extra_open_comms_thread")
            pendingCommsThread.value = extra
            commsTabTrigger.intValue = commsTabTrigger.intValue + 1
        }
        // Runs before the enter-on-unlock check, so if an intent carries both extras, the later
        // branch wins: fullscreen off and auto-PiP suppressed.
        if (intent.getBooleanExtra("extra_open_fullscreen_video", false)) {
            intent.removeExtra("extra_open_fullscreen_video")
            suppressAutoPip = false
            isFullscreenVideo.value = true
        }
        if (intent.getBooleanExtra("extra_enter_pip_on_unlock", false)) {
            intent.removeExtra("extra_enter_pip_on_unlock")
            isFullscreenVideo.value = false
            suppressAutoPip = true
        }
        // Auto video starts only when the keyguard is unlocked or its manager is unavailable; on a
        // locked screen the extra is consumed without effect.
        if (intent.getBooleanExtra("extra_comms_auto_video", false)) {
            intent.removeExtra("extra_comms_auto_video")
            val km = getSystemService("keyguard") as? KeyguardManager
            if (km == null || !km.isKeyguardLocked()) {
                startVideoWithCamera()
            }
        }
        val extra2 = intent.getStringExtra("extra_widget_section")
        if (extra2 != null && !extra2.isBlank()) {
            intent.removeExtra("extra_widget_section")
            // Unknown section names are removed from the intent but otherwise ignored.
            when (extra2) {
                "voice_memo" -> {
                    val powered = (radioEngine.connectionEvents.stateFlow.value as RadioUiState).isPoweredOn
                    // With the radio on this toggles the memo. Otherwise it asks for audio
                    // permission with MainActivityAction(this, 0) as the callback.
                    if (powered) {
                        toggleVoiceMemo()
                    } else {
                        val callback = MainActivityAction(this, 0)
                        withAudioPermission(callback = callback)
                    }
                }
                "friends" -> friendsTabTrigger.intValue = friendsTabTrigger.intValue + 1
                "vault" -> vaultTabTrigger.intValue = vaultTabTrigger.intValue + 1
                "radar" -> radarTabTrigger.intValue = radarTabTrigger.intValue + 1
                "settings" -> settingsTabTrigger.intValue = settingsTabTrigger.intValue + 1
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent)
        handleIntentExtras(intent = intent)
    }

    /**
     * Called when the user leaves by choice, such as Home, so an eligible call moves into the
     * small window; the PiP check avoids a second entry.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (canEnterPip() && !isInPictureInPictureMode()) {
            enterPipMode()
        }
    }

    override fun onDestroy() {
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(pipActionReceiver)
            } catch (e: Exception) {
            }
            isReceiverRegistered = false
        }
        // Any memo in progress is deleted before the pending one is discarded, so neither file
        // outlives the activity.
        stopVoiceMemo()
        discardVoiceMemo()
        super.onDestroy()
    }

    override fun onPause() {
        radioEngine.active = false
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        radioEngine.active = true
        // The small window and a suppressed auto-PiP leave connected2 as it is; only a normal
        // start sets it.
        if (!isInPictureInPictureMode() && !suppressAutoPip) {
            radioEngine.connected2 = true
        }
    }

    override fun onStop() {
        radioEngine.active = false
        val manager = getSystemService("power") as? PowerManager
        val keyguardManager = getSystemService("keyguard") as? KeyguardManager
        // connected2 is cleared when the screen is on and unlocked, or in the small window; a stop
        // caused by screen-off or lock keeps it. A missing manager counts as on and unlocked.
        if ((manager == null || manager.isInteractive()) && (keyguardManager == null || !keyguardManager.isKeyguardLocked()) || isInPictureInPictureMode()) {
            radioEngine.connected2 = false
        }
        // Stamps the time for the resume check unless the next return is set to skip it.
        if (!skipResumeCheck && radioEngine.logger.isLockEnabled()) {
            lastStopTime = System.currentTimeMillis()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        radioEngine.active = true
        if (!isInPictureInPictureMode() && !suppressAutoPip) {
            radioEngine.connected2 = true
        }
        // A pending entry request is consumed here by clearing it and pushing fresh parameters.
        if (pendingPipEntry) {
            pendingPipEntry = false
            updatePipParams()
        }
        settingsState.value = radioEngine.logger.appLockConfig()
        if (skipResumeCheck) {
            skipResumeCheck = false
            lastStopTime = 0L
        } else {
            // Example: with timeoutMillis 30000, a stop at T and a resume at T+45000 gives 45000 ≥
            // 30000, so the prompt shows unless a comms call is active, the window is in PiP or
            // auto-PiP is suppressed.
            if (radioEngine.logger.isLockEnabled() && lastStopTime > 0) {
                if (System.currentTimeMillis() - lastStopTime >= settingsState.value.timeoutMillis && (radioEngine.connectionEvents.stateFlow.value as RadioUiState).activeCommsCall == null && !isInPictureInPictureMode() && !suppressAutoPip) {
                    showReturnPrompt.value = true
                }
                // Cleared whether or not the prompt fired, so each stop is judged once.
                lastStopTime = 0L
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (radioEngine.canUseFullScreenIntent()) {
                needsRestart.value = false
            }
        }
        // Unread marks and thread notifications for the account are cleared only when both the
        // system keyguard and the engine report unlocked and the account id is not blank; pending
        // calls are processed whenever the system keyguard is unlocked.
        val km = getSystemService("keyguard") as? KeyguardManager
        if (km == null || !km.isKeyguardLocked()) {
            radioEngine.accountId?.let { owner ->
                if (!owner.isBlank() && !radioEngine.isKeyguardLocked()) {
                    radioEngine.messageStore.clearUnread(owner)
                    radioEngine.notifications.cancelThread(owner)
                }
            }
            radioEngine.processPendingCalls()
        }
        // End of an enter-on-unlock return: the flag is cleared, parameters are refreshed, and
        // DeferredTask(28, this) is posted 160 ms later on the decor view.
        if (suppressAutoPip) {
            suppressAutoPip = false
            updatePipParams()
            window.decorView.postDelayed(DeferredTask(28, this), 160L)
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * The paid-feature gate of the app's actions: open while the licence holds. Else the console asks for the
         * upgrade for [reason]; another window of the app (the widget's tune window) says what needs it.
         */
        @JvmStatic fun checkRadioReady(activity: android.app.Activity, reason: String): Boolean {
            // Inside this activity the check goes through checkAvailability, so the reason lands
            // in blockedReason instead of a toast.
            if (activity is MainActivity) return activity.checkAvailability(reason)
            // Any other activity asks the engine from its application directly, so it needs a
            // RadioApplication as its application object.
            val open = (activity.application as RadioApplication).radioEngine().availability.isAvailable()
            if (!open) Toast.makeText(activity, "$reason requires Pro or Business", Toast.LENGTH_LONG).show()
            return open
        }
    }
}
