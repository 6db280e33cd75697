package app.core

import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.comms.IncomingCommsCall
import com.nordeza.app.signaling.SignalingState
import com.nordeza.app.webrtc.PingInvite
import com.nordeza.app.webrtc.TurnConfig

/**
 * RadioUiState's data-class copy for Kotlin callers (the class itself is Java): every field a named
 * parameter that defaults to the current value.
 */
fun RadioUiState.copy(
    isPoweredOn: Boolean = this.isPoweredOn,
    channel: String = this.channel,
    passphrase: String = this.passphrase,
    isCustomChannel: Boolean = this.isCustomChannel,
    savedCustomChannels: List<*> = this.savedCustomChannels,
    callsign: String = this.callsign,
    identityFingerprint: String = this.identityFingerprint,
    signalingState: SignalingState = this.signalingState,
    activeBroker: String? = this.activeBroker,
    isTransmitting: Boolean = this.isTransmitting,
    isAlwaysOnVoice: Boolean = this.isAlwaysOnVoice,
    isVoxEnabled: Boolean = this.isVoxEnabled,
    voxThreshold: Float = this.voxThreshold,
    liveAudioLevel: Float = this.liveAudioLevel,
    isVideoCallActive: Boolean = this.isVideoCallActive,
    isCameraPausedForLock: Boolean = this.isCameraPausedForLock,
    isFrontCamera: Boolean = this.isFrontCamera,
    isScreenSharing: Boolean = this.isScreenSharing,
    dualWatchChannel: String? = this.dualWatchChannel,
    dualWatchActivity: String? = this.dualWatchActivity,
    turnConfig: TurnConfig = this.turnConfig,
    contacts: List<*> = this.contacts,
    nearbyUsers: List<*> = this.nearbyUsers,
    isRadarActive: Boolean = this.isRadarActive,
    isDiscoverable: Boolean = this.isDiscoverable,
    blockedUsers: Set<*> = this.blockedUsers,
    pendingFriendRequests: List<*> = this.pendingFriendRequests,
    sentFriendRequests: Set<*> = this.sentFriendRequests,
    passcodePromptChannel: String? = this.passcodePromptChannel,
    isSpeakerphoneOn: Boolean = this.isSpeakerphoneOn,
    isBluetoothAudioActive: Boolean = this.isBluetoothAudioActive,
    activeBluetoothDeviceName: String? = this.activeBluetoothDeviceName,
    rogerBeepEnabled: Boolean = this.rogerBeepEnabled,
    peers: List<*> = this.peers,
    channelFiles: List<*> = this.channelFiles,
    channelMessages: List<*> = this.channelMessages,
    privateMessages: Map<*, *> = this.privateMessages,
    unreadDmCounts: Map<*, *> = this.unreadDmCounts,
    commsThreads: Map<*, *> = this.commsThreads,
    activeCommsCall: ActiveCommsCall? = this.activeCommsCall,
    incomingCommsCall: IncomingCommsCall? = this.incomingCommsCall,
    pendingPingInvite: PingInvite? = this.pendingPingInvite,
    updateProgress: UpdateProgress? = this.updateProgress,
    activeSpeakerCallsign: String? = this.activeSpeakerCallsign,
    userProfile: UserProfileData = this.userProfile,
    audioProfile: VoxStatus = this.audioProfile,
    statusMessage: String = this.statusMessage,
): RadioUiState = RadioUiState(
    isPoweredOn, channel, passphrase, isCustomChannel, savedCustomChannels, callsign, identityFingerprint,
    signalingState, activeBroker, isTransmitting, isAlwaysOnVoice, isVoxEnabled, voxThreshold, liveAudioLevel,
    isVideoCallActive, isCameraPausedForLock, isFrontCamera, isScreenSharing, dualWatchChannel, dualWatchActivity,
    turnConfig, contacts, nearbyUsers, isRadarActive, isDiscoverable, blockedUsers, pendingFriendRequests,
    sentFriendRequests, passcodePromptChannel, isSpeakerphoneOn, isBluetoothAudioActive, activeBluetoothDeviceName,
    rogerBeepEnabled, peers, channelFiles, channelMessages, privateMessages, unreadDmCounts, commsThreads,
    activeCommsCall, incomingCommsCall, pendingPingInvite, updateProgress, activeSpeakerCallsign, userProfile,
    audioProfile, statusMessage,
)

/** The powered-off radio the engine starts with (the kt layer's RadioUiState defaults). */
fun initialRadioUiState(callsign: String): RadioUiState = RadioUiState(
    false, "144.200", "", false, emptyList<Any>(), callsign, "", SignalingState.DISCONNECTED, null,
    false, false, false, 0.22f, 0f, false, false, true, false, null, null, TurnConfig(), emptyList<Any>(),
    emptyList<Any>(), false, true, emptySet<Any>(), emptyList<Any>(), emptySet<Any>(), null, true, false, null,
    true, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(),
    emptyMap<Any, Any>(), null, null, null, null, null,
    UserProfileData("", "", "online", "", false, "", "", "everyone", "everyone", true),
    VoxStatus("", "", "", ""), "RADIO OFF — TAP POWER TO TUNE",
)
