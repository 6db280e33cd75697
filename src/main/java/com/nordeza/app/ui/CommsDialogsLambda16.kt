/*
 * Gathers everything one friend's conversation needs and hands it to commsLambda16 in a single
 * call. That covers the viewer identity, thread and block state, call and primary-video status,
 * the draft text, and callbacks for slots, emits, transfers, notes, attachments and location. The
 * instance is built with all values up front and is then invoked with a Composer and an Int.
 * Nothing is stored between invocations beyond the constructor values.
 */
package com.nordeza.app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.comms.CommsThread
import org.webrtc.VideoTrack

/**
 * thread, activeCall and localPrimaryVideoTrack are nullable and are passed on as given, with no
 * check here. commsLambda16 must therefore handle the no-thread, no-call and no-local-track cases
 * itself. The attachment callbacks take a Uri (upload, photo, paste, video), while the vault,
 * QR-code and location-share callbacks take a String. Mixing them up in a caller shows as a type
 * error, not at runtime.
 */
internal class CommsDialogsLambda16(
    private val viewerIdentityHex: String,
    private val entry: CommsFriendEntry,
    private val thread: CommsThread?,
    private val isBlocked: Boolean,
    private val activeCall: ActiveCommsCall?,
    private val outgoingCall: Boolean,
    private val activeCallIsVideo: Boolean,
    private val primaryVideoJustStarted: Boolean,
    private val switchingToPrimaryVideo: Boolean,
    private val oldPrimaryVideoReleasing: Boolean,
    private val localPrimaryVideoTrack: VideoTrack?,
    private val remoteVideoTracks: Map<String, VideoTrack>,
    private val onOpenFullscreenVideo: () -> Unit,
    private val activeIncomingTransferPeersById: Boolean,
    private val hasActiveIncomingTransfer: Boolean,
    private val draft: String,
    private val onDraftChanged: () -> Unit,
    private val onConfigureSlots: () -> Unit,
    private val onInstallationQrCode: (String) -> Unit,
    private val onSlotAdd: () -> Unit,
    private val onSlotsReorder: () -> Unit,
    private val onSlotOrderSaved: () -> Unit,
    private val onSlotRemove: () -> Unit,
    private val onEmit: () -> Unit,
    private val onEmitMotd: () -> Unit,
    private val onEmitMotdPeople: () -> Unit,
    private val onEmitStats: () -> Unit,
    private val onEmitTopPlayed: (String, String) -> Unit,
    private val onEmitSeen: (String, String) -> Unit,
    private val onSeenTimeClick: () -> Unit,
    private val onSeenTimeLongClick: () -> Unit,
    private val onTransferCancel: () -> Unit,
    private val onAudioNote: () -> Unit,
    private val onVideoNote: () -> Unit,
    private val onFileUpload: (Uri) -> Unit,
    private val onFileRemoveFromVault: (String) -> Unit,
    private val onFileShareWithFriend: (String) -> Unit,
    private val onPhotoAttachment: (Uri) -> Unit,
    private val onPasteAttachment: (Uri) -> Unit,
    private val onVideoAttachment: (Uri) -> Unit,
    private val onShareLocation: (String) -> Unit,
    private val onRequestLocation: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val force: Int,
) : Function2<Composer, Int, Unit> {
    // Each invocation makes exactly one call with the same captured values. Only the Composer and
    // the Int differ between calls, arriving as composer and composerFlags.
    override fun invoke(p1: Composer, p2: Int) {
        // changed through changed3 and force are fixed Ints from construction, forwarded beside
        // the per-call composerFlags. Adding a parameter to commsLambda16 means adding a matching
        // field and argument here.
        commsLambda16(
            viewerIdentityHex = viewerIdentityHex,
            entry = entry,
            thread = thread,
            isBlocked = isBlocked,
            activeCall = activeCall,
            outgoingCall = outgoingCall,
            activeCallIsVideo = activeCallIsVideo,
            primaryVideoJustStarted = primaryVideoJustStarted,
            switchingToPrimaryVideo = switchingToPrimaryVideo,
            oldPrimaryVideoReleasing = oldPrimaryVideoReleasing,
            localPrimaryVideoTrack = localPrimaryVideoTrack,
            remoteVideoTracks = remoteVideoTracks,
            onOpenFullscreenVideo = onOpenFullscreenVideo,
            activeIncomingTransferPeersById = activeIncomingTransferPeersById,
            hasActiveIncomingTransfer = hasActiveIncomingTransfer,
            draft = draft,
            onDraftChanged = onDraftChanged,
            onConfigureSlots = onConfigureSlots,
            onInstallationQrCode = onInstallationQrCode,
            onSlotAdd = onSlotAdd,
            onSlotsReorder = onSlotsReorder,
            onSlotOrderSaved = onSlotOrderSaved,
            onSlotRemove = onSlotRemove,
            onEmit = onEmit,
            onEmitMotd = onEmitMotd,
            onEmitMotdPeople = onEmitMotdPeople,
            onEmitStats = onEmitStats,
            onEmitTopPlayed = onEmitTopPlayed,
            onEmitSeen = onEmitSeen,
            onSeenTimeClick = onSeenTimeClick,
            onSeenTimeLongClick = onSeenTimeLongClick,
            onTransferCancel = onTransferCancel,
            onAudioNote = onAudioNote,
            onVideoNote = onVideoNote,
            onFileUpload = onFileUpload,
            onFileRemoveFromVault = onFileRemoveFromVault,
            onFileShareWithFriend = onFileShareWithFriend,
            onPhotoAttachment = onPhotoAttachment,
            onPasteAttachment = onPasteAttachment,
            onVideoAttachment = onVideoAttachment,
            onShareLocation = onShareLocation,
            onRequestLocation = onRequestLocation,
            changed = changed,
            changed1 = changed1,
            changed2 = changed2,
            changed3 = changed3,
            force = force,
            composer = p1,
            composerFlags = p2,
        )
    }
}
