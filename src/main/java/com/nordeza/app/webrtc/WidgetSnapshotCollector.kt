/*
 * Reduces each emitted UI state to a widget snapshot of flags, strings and counts. It asks the
 * engine to refresh the widget only when the snapshot differs from the one stored before. That
 * stored snapshot lives in a reference cell passed in by the caller, which keeps it across
 * emissions and lets the caller see it.
 */
package com.nordeza.app.webrtc

import app.core.ChatMessage
import app.core.NordeZaEngine
import app.core.RadioUiState
import com.nordeza.app.contacts.SavedContact
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class WidgetSnapshotCollector(
    private val engine: NordeZaEngine,
    private val lastWidgetSnapshot: Ref.ObjectRef<NordeZaEngine.WidgetStateSnapshot?>
) : FlowCollector<RadioUiState> {
    override suspend fun emit(state: RadioUiState) {
        // Lists become their sizes, the online-contact count or the last message's timestamp, so
        // the widget sees no list contents. An empty message list gives a timestamp of 0.
        val snapshot = NordeZaEngine.WidgetStateSnapshot(
            isPoweredOn = state.isPoweredOn,
            isTransmitting = state.isTransmitting,
            isAlwaysOnVoice = state.isAlwaysOnVoice,
            isVoxEnabled = state.isVoxEnabled,
            isSpeakerphoneOn = state.isSpeakerphoneOn,
            rogerBeepEnabled = state.rogerBeepEnabled,
            isRadarActive = state.isRadarActive,
            channel = state.channel,
            passphrase = state.passphrase,
            callsign = state.callsign,
            signalingState = state.signalingState,
            activeSpeakerCallsign = state.activeSpeakerCallsign,
            peersCount = state.peers.size,
            nearbyUsersCount = state.nearbyUsers.size,
            dualWatchChannel = state.dualWatchChannel,
            dualWatchActivity = state.dualWatchActivity,
            channelFilesCount = state.channelFiles.size,
            latestMessageTimestamp = (state.channelMessages.lastOrNull() as ChatMessage?)?.timestamp ?: 0L,
            pendingFriendRequestsCount = state.pendingFriendRequests.size,
            onlineContactsCount = state.contacts.count { (it as SavedContact).isOnlineNow },
            statusMessage = state.statusMessage
        )
        // The first snapshot is only stored, with no notification, so notifyWidget runs only for
        // later changes; a snapshot equal to the stored one changes nothing.
        if (snapshot != lastWidgetSnapshot.element) {
            val isFirst = lastWidgetSnapshot.element == null
            lastWidgetSnapshot.element = snapshot
            if (!isFirst) {
                engine.notifyWidget()
            }
        }
    }
}
