/*
 * Holds one immutable snapshot of everything the radio screen shows: power, channel and
 * passphrase, identity, connection, audio and video modes, contacts, nearby users, messages, calls
 * and update progress. Being a data class, a changed state is a new instance made with copy(), so
 * equal snapshots compare equal field by field. The two computed properties read the lists and
 * maps and store nothing.
 */
package com.nordeza.app.webrtc

import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.comms.CommsThread
import com.nordeza.app.comms.IncomingCommsCall
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.files.ChannelFileItem
import com.nordeza.app.nearby.NearbyUser
import com.nordeza.app.signaling.SignalingState
import com.nordeza.app.update.UpdateProgress

/**
 * With every default, the radio is off and disconnected on the preset channel "144.200", with no
 * peers, messages or calls, and the status line tells the user to tap power.
 */
data class RadioUiState(
    val isPoweredOn: Boolean = false,
    val channel: String = "144.200",
    val passphrase: String = "",
    val isCustomChannel: Boolean = false,
    val savedCustomChannels: List<SavedCustomChannel> = emptyList(),
    val callsign: String = "UNIT",
    val identityFingerprint: String = "",
    val signalingState: SignalingState = SignalingState.DISCONNECTED,
    val activeBroker: String? = null,
    val isTransmitting: Boolean = false,
    val isAlwaysOnVoice: Boolean = false,
    val isVoxEnabled: Boolean = false,
    val voxThreshold: Float = 0.22f,
    val liveAudioLevel: Float = 0f,
    val isVideoCallActive: Boolean = false,
    val isCameraPausedForLock: Boolean = false,
    val isFrontCamera: Boolean = true,
    val isScreenSharing: Boolean = false,
    val dualWatchChannel: String? = null,
    val dualWatchActivity: String? = null,
    val turnConfig: TurnConfig = TurnConfig(),
    val contacts: List<SavedContact> = emptyList(),
    val nearbyUsers: List<NearbyUser> = emptyList(),
    val isRadarActive: Boolean = false,
    val isDiscoverable: Boolean = true,
    val blockedUsers: Set<String> = emptySet(),
    val pendingFriendRequests: List<FriendRequest> = emptyList(),
    val sentFriendRequests: Set<String> = emptySet(),
    val passcodePromptChannel: String? = null,
    val isSpeakerphoneOn: Boolean = true,
    val isBluetoothAudioActive: Boolean = false,
    val activeBluetoothDeviceName: String? = null,
    val rogerBeepEnabled: Boolean = true,
    val peers: List<PeerInfo> = emptyList(),
    val channelFiles: List<ChannelFileItem> = emptyList(),
    val channelMessages: List<ChatMessage> = emptyList(),
    val privateMessages: Map<String, List<ChatMessage>> = emptyMap(),
    val unreadDmCounts: Map<String, Int> = emptyMap(),
    val commsThreads: Map<String, CommsThread> = emptyMap(),
    val activeCommsCall: ActiveCommsCall? = null,
    val incomingCommsCall: IncomingCommsCall? = null,
    val pendingPingInvite: PingInvite? = null,
    val updateProgress: UpdateProgress? = null,
    val activeSpeakerCallsign: String? = null,
    val statusMessage: String = "RADIO OFF — TAP POWER TO TUNE",
) {
    // Exposes only the head of the pending list, in list order, so a screen can handle one request
    // at a time; it is null when the list is empty.
    val pendingFriendRequest get() = pendingFriendRequests.firstOrNull()

    // Recomputed on each read by adding every thread's unreadCount; with threads at 3 and 2 unread
    // it gives 5, and with no threads it gives 0.
    val totalUnreadComms: Int
        get() = commsThreads.values.sumOf { it.unreadCount }
}
