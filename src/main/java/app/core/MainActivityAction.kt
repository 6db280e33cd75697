/*
 * Runs one main-screen command, chosen by the integer actionId, each time getContent is called.
 * Each branch reads the radio engine's current state, calls the engine, the activity or
 * ChannelValidator, and then starts, stops or skips the radio service so that it matches the state
 * left behind. Ids 4 and 5 also act as follow-up commands: id 21 and the else branch build a new
 * MainActivityAction with one of these ids and hand it to withAudioPermission. Every branch that
 * opens a system picker or capture screen first sets skipResumeCheck on the activity.
 */
package app.core

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.widget.Toast
import androidx.core.content.edit
import com.nordeza.app.MainActivity
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Actions triggered from the main screen, selected by [actionId]. */
class MainActivityAction(val activity: MainActivity, val actionId: Int) : ContentSupplier {
    /**
     * Returns the engine's eglContext only for id 16. Every other id, including ids that fall to
     * the else branch, returns Unit.
     */
    override fun getContent(): Any? {
        when (actionId) {
            // Id 0 joins the channel and passphrase held in connection state and starts the radio
            // service for that channel. It then toggles voice memo recording, so id 0 is id 4
            // followed by a memo toggle.
            0 -> {
                activity.radioEngine.let { engine ->
                    val currentSettings = engine.connectionEvents.state.value
                    engine.joinChannel(currentSettings.channel, currentSettings.passphrase)
                    ChannelValidator.startRadioService(activity, currentSettings.channel)
                }
                activity.toggleVoiceMemo()
            }
            1 -> {
                activity.radioEngine.let { engine ->
                    val activeCall = engine.connectionEvents.state.value.activeCommsCall
                    // The channel is read before resetState. It is the active call's room channel
                    // if there is one, and otherwise the state's current channel.
                    val channel = activeCall?.roomChannel ?: engine.connectionEvents.state.value.channel
                    engine.resetState()
                    engine.startCall(isOutgoing = true, isVideo = false, isVoiceOnly = false)
                    ChannelValidator.startCallService(activity, channel)
                }
            }
            2 -> {
                // Any running memo is stopped before a new recording starts, so a new recording is
                // not started on top of one already running.
                if (activity.isRecordingVoiceMemo.value) {
                    activity.stopVoiceMemo()
                }
                val engine = activity.radioEngine
                val mic = engine.selectBluetoothMic()
                val callsign = engine.connectionEvents.state.value.callsign
                val started = activity.voiceMemoRecorder.start(callsign, mic)
                // isVoiceMemoPending mirrors the start result. startTime is set only when the
                // start succeeds; on failure, flushDeferredStop is called and a toast is shown.
                activity.isVoiceMemoPending.value = started
                if (started) {
                    activity.startTime = System.currentTimeMillis()
                } else {
                    engine.flushDeferredStop()
                    Toast.makeText(activity, "Could not start voice memo recording", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                activity.radioEngine.toggleAlwaysOnVoice()
            }
            // Id 4 is the join-and-start part of id 0 without the memo toggle. Id 21 uses it,
            // through withAudioPermission, to power the radio on.
            4 -> {
                activity.radioEngine.let { engine ->
                    val currentSettings = engine.connectionEvents.state.value
                    engine.joinChannel(currentSettings.channel, currentSettings.passphrase)
                    ChannelValidator.startRadioService(activity, currentSettings.channel)
                }
            }
            5 -> {
                val radioEngine = activity.radioEngine
                val incomingCall = radioEngine.answerCall(usePush = false)
                // When answerCall returns null, nothing else happens. Otherwise the service
                // follows the call's room channel, and a video call also opens the camera.
                if (incomingCall != null) {
                    ChannelValidator.startRadioService(activity, incomingCall.roomChannel)
                    if (incomingCall.isVideo) {
                        activity.startVideoWithCamera()
                    }
                }
            }
            6 -> {
                activity.radioEngine.let { engine ->
                    val invite = engine.radioStateFlow.value.pendingPingInvite
                    var joined: SavedCustomChannel? = null
                    if (invite != null) {
                        // The invite is consumed whether or not it is joined, so it is handled
                        // only once. One that still needs the passcode asks for it instead.
                        engine.radioStateFlow.update { it.copy(pendingPingInvite = null) }
                        if (invite.needsPasscodePrompt) {
                            // On this path the channel is only published as passcodePromptChannel
                            // in the state flow, and no join is made here.
                            engine.radioStateFlow.update { it.copy(passcodePromptChannel = invite.privateChannel) }
                        } else {
                            engine.joinChannel(invite.privateChannel, invite.privatePassphrase)
                            joined = SavedCustomChannel(invite.privateChannel, invite.privatePassphrase)
                        }
                    }
                    // The service start and the toast happen only when the invite was joined.
                    if (joined != null) {
                        ChannelValidator.startRadioService(activity, joined.name)
                        Toast.makeText(activity, "Joined channel ${joined.name}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            7 -> {
                activity.radioEngine.let { engine ->
                    val state = engine.connectionEvents.state.value
                    if (state.isVideoCallActive) {
                        engine.stopVideoCall(keepAlive = true)
                        if (state.isPoweredOn) {
                            ChannelValidator.startRadioService(activity, state.channel)
                        }
                    } else {
                        // Starting video must pass checkRadioReady for the named feature, but
                        // stopping video needs no check.
                        if (MainActivity.checkRadioReady(activity, "Live Video")) {
                            activity.startVideoWithCamera()
                        }
                    }
                }
            }
            8 -> {
                activity.radioEngine.flipCamera()
            }
            9 -> {
                activity.radioEngine.let { engine ->
                    val state = engine.connectionEvents.state.value
                    if (state.isScreenSharing) {
                        // Screen sharing stops through resetSession(null), followed by the same
                        // restart on power-on as the video branch.
                        engine.resetSession(null)
                        if (state.isPoweredOn) {
                            ChannelValidator.startRadioService(activity, state.channel)
                        }
                    } else {
                        if (MainActivity.checkRadioReady(activity, "Screen Sharing")) {
                            // The PiP flags and the updated PiP params are set before the capture
                            // intent is launched. The user's answer comes back through
                            // mediaPermissionLauncher.
                            activity.pendingPipEntry = true
                            activity.skipResumeCheck = true
                            activity.updatePipParams()
                            val mediaProjectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                            val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
                            activity.mediaPermissionLauncher.launch(captureIntent)
                        }
                    }
                }
            }
            10 -> {
                activity.skipResumeCheck = true
                // The launcher gets an array of MIME types, from specific types down to any type.
                // Unlike id 15, this id has no checkRadioReady gate.
                activity.nearbyPermissionLauncher.launch(arrayOf("application/json", "text/plain", "*/*"))
            }
            11 -> {
                // A running memo can always be toggled off. Only starting a memo needs
                // checkRadioReady, and the || skips that check while a memo is recording.
                if (activity.isRecordingVoiceMemo.value || MainActivity.checkRadioReady(activity, "Voice Memos")) {
                    activity.toggleVoiceMemo()
                }
            }
            12 -> {
                activity.radioEngine.resetPendingState()
            }
            13 -> {
                // Id 13 clears the pending deep link, notice and action together.
                activity.pendingDeepLink.value = null
                activity.pendingNotice.value = null
                activity.pendingAction.value = null
            }
            14 -> {
                activity.radioEngine.resetTransientState()
            }
            15 -> {
                if (MainActivity.checkRadioReady(activity, "Channel File Vault")) {
                    activity.skipResumeCheck = true
                    activity.wifiPermissionLauncher.launch(arrayOf("*/*"))
                }
            }
            16 -> {
                return activity.radioEngine.eglContext
            }
            17 -> {
                activity.radioEngine.let { engine ->
                    val newState = !engine.radioStateFlow.value.isDiscoverable
                    engine.prefs.edit { putBoolean("discoverable", newState) }
                    engine.radioStateFlow.update { it.copy(isDiscoverable = newState) }
                    if (engine.radioStateFlow.value.isRadarActive) {
                        engine.startBleRadar()
                    }
                }
            }
            18 -> {
                activity.radioEngine.let { engine ->
                    val file = engine.radioStateFlow.value.updateProgress?.readyApkFile ?: return@let
                    engine.relayClient.installApk(file)
                }
            }
            19 -> {
                // Id 19 clears the relay client's progress state by passing null for both values.
                activity.radioEngine.relayClient.progressState.updateState(null, null)
            }
            20 -> {
                activity.skipResumeCheck = true
                activity.contactsPermissionLauncher.launch("image/*")
            }
            21 -> {
                activity.radioEngine.let { engine ->
                    if (engine.connectionEvents.state.value.isPoweredOn) {
                        activity.stopVoiceMemo()
                        activity.radioEngine.disconnect()
                        ChannelValidator.stopRadioService(activity)
                    } else {
                        activity.withAudioPermission(MainActivityAction(activity, 4))
                    }
                }
            }
            22 -> {
                activity.radioEngine.toggleSpeakerphone()
            }
            23 -> {
                // The PIN is turned off and its salt and hash are removed in a single apply.
                // settingsState is then reloaded from getPinConfig so it shows the disabled state.
                activity.radioEngine.pinManager.prefs.edit().putBoolean("enabled", false).remove("pin_salt")
                    .remove("pin_hash").apply()
                activity.settingsState.value = activity.radioEngine.pinManager.getPinConfig()
                activity.showReturnPrompt.value = false
            }
            24 -> {
                activity.showReturnPrompt.value = false
                // Id 24 is a full reset. The memo is stopped before it is discarded. Then the
                // identity, session, connection and service are torn down, followed by the cache,
                // push registrations, contacts, peers, sessions, image cache and active account.
                activity.stopVoiceMemo()
                activity.discardVoiceMemo()
                activity.radioEngine.identityStore.reset()
                activity.radioEngine.clearSession(true)
                activity.radioEngine.disconnect()
                ChannelValidator.stopRadioService(activity)
                activity.radioEngine.let { engine ->
                    engine.localCache.clear()
                    // Forget the push registrations; unregister the known aliases when a token exists
                    val push = engine.pushRegistry
                    // A missing or blank token skips the unregister call below, but the local push
                    // data is cleared either way.
                    val token = push.prefs.getString("fcm_token", null)?.trim() ?: ""
                    val stored = push.prefs.getStringSet("registered_aliases", emptySet()) ?: emptySet()
                    // For example, in-memory aliases ["Ops "] and a stored set {"ops", " "} give
                    // ["ops"] after trimming, lowercasing, dropping empty entries and removing
                    // duplicates.
                    val aliases = (push.aliases + stored)
                        .map { it.trim().lowercase(Locale.ROOT) }
                        .filter { it.isNotEmpty() }
                        .distinct()
                    // The alias list was copied above, so clearing these fields does not change
                    // what the coroutine unregisters. The launched call runs on push.scope, and
                    // this branch does not wait for it.
                    push.aliases = emptyList()
                    push.registeredToken = ""
                    push.registeredAccountId = ""
                    push.prefs.edit().remove("registered_aliases").apply()
                    if (token.isNotEmpty() && aliases.isNotEmpty()) {
                        push.scope.launch { push.unregisterAliases(token, aliases) }
                    }
                }
                activity.radioEngine.let { engine ->
                    engine.identity = null
                    engine.stopDiscovery()
                    engine.clearContacts()
                    engine.messageCache.clear()
                    engine.radioStateFlow.update { it.copy(peers = emptyList<Any>()) }
                    val registry = engine.sessionRegistry
                    // Under registry.lock, the sessions are copied out and the registry is
                    // emptied, with no active or pending sessions, and the new state is published.
                    // Each session is then detached and closed outside that lock, holding only its
                    // own monitor.
                    val closing = synchronized(registry.lock) {
                        val sessions = registry.sessions
                        // An empty map yields emptyList without making a copy.
                        val removed = if (sessions.isEmpty()) {
                            emptyList()
                        } else {
                            sessions.values.toList().also { sessions.clear() }
                        }
                        registry.activeSession = null
                        registry.pendingSessions.clear()
                        registry.publishState()
                        removed
                    }
                    for (session in closing) {
                        synchronized(session) {
                            SessionRegistry.detach(session)
                            session.close()
                        }
                    }
                }
                ImageCache.lruCache.evictAll()
                val accounts = activity.accountManager
                // Only when an account is active, and while holding accounts.lock: the id is
                // cleared, the stored preference is removed, and the session listener gets a state
                // built with no active account and the current account list.
                synchronized(accounts.lock) {
                    if (accounts.activeAccountId != null) {
                        accounts.activeAccountId = null
                        (accounts.prefs as android.content.SharedPreferences).edit().remove("active_account_id").apply()
                        (accounts.sessionListener as StateCell).updateState(null, AccountManager.buildSessionState(null, accounts.accounts as List<*>))
                    }
                }
            }
            25 -> {
                activity.radioEngine.toggleRogerBeep()
            }
            26 -> {
                activity.discardVoiceMemo()
            }
            27 -> {
                activity.radioEngine.let { engine ->
                    val wasPoweredOn = engine.connectionEvents.state.value.isPoweredOn
                    engine.cycleChannel(-1)
                    if (wasPoweredOn) {
                        ChannelValidator.startRadioService(activity, engine.connectionEvents.state.value.channel)
                    }
                }
            }
            28 -> {
                activity.radioEngine.toggleVox()
            }
            else -> {
                // Any id outside 0..28, including a negative one, runs id 5 (answer call) through
                // withAudioPermission.
                activity.withAudioPermission(MainActivityAction(activity, 5))
            }
        }
        return Unit
    }
}
