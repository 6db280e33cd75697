/*
 * Bundles a whole conversation panel's inputs for one peer: its messages, per-slot history, viewer
 * identity and call state. The call state covers the active call, any incoming call, outgoing and
 * video flags, and primary-video switching. Alongside come the video tracks, transfer flags, and
 * callbacks for messages, reactions, attachments, location, typing and call control. On
 * invocation, all of it is passed with the Composer and Int to commsLambda49 in one call. The
 * callbacks themselves are not called here. They only reach commsLambda49, which decides when each
 * fires.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.IncomingCommsCall
import org.webrtc.VideoTrack

/**
 * activeCall, incomingCall and localPrimaryVideoTrack are nullable, so both, either or neither
 * call object may be present. No consistency between them and outgoingCall or activeCallIsVideo is
 * enforced here. slotHistory maps a String key to its own message list, separate from messages.
 * Many callbacks take two or three Strings, and onViewLocation takes two Doubles. Because these
 * share types, swapping two same-typed arguments at a call site would still compile.
 */
class CommsDialogsLambda49(
    private val peerId: String,
    private val messages: List<CommsMessage>,
    private val slotHistory: Map<String, List<CommsMessage>>,
    private val viewerIdentityHex: String,
    private val activeCall: ActiveCommsCall?,
    private val incomingCall: IncomingCommsCall?,
    private val outgoingCall: Boolean,
    private val activeCallIsVideo: Boolean,
    private val primaryVideoJustStarted: Boolean,
    private val switchingToPrimaryVideo: Boolean,
    private val localPrimaryVideoTrack: VideoTrack?,
    private val remoteVideoTracks: Map<String, VideoTrack>,
    private val onOpenFullscreenVideo: () -> Unit,
    private val activeIncomingTransferPeersById: Boolean,
    private val hasActiveIncomingTransfer: Boolean,
    private val onGifSearch: () -> Unit,
    private val onCommsClosed: () -> Unit,
    private val onDismissCallFailure: (String) -> Unit,
    private val onOpenThreadedMessage: () -> Unit,
    private val onMessageTrigger: (String) -> Unit,
    private val onDeleteMessage: (String, String, Boolean, Boolean) -> Unit,
    private val onSetMessageReaction: (String, String, Boolean) -> Unit,
    private val onEmojiReaction: (Int?, String) -> Unit,
    private val onReply: (String, String) -> Unit,
    private val onFileRemoveFromVault: (String, String) -> Unit,
    private val onFileShareWithFriend: (String, String) -> Unit,
    private val onAudioNote: () -> Unit,
    private val onVideoNote: (String, String) -> Unit,
    private val onFileUpload: (String, String) -> Unit,
    private val onPhotoAttachment: (String, String) -> Unit,
    private val onPasteAttachment: (String, String) -> Unit,
    private val onVideoAttachment: (String, String, String) -> Unit,
    private val onShareLocation: (String, String, String) -> Unit,
    private val onRequestLocation: (String, String) -> Unit,
    private val onViewLocation: (Double, Double) -> Unit,
    private val onTyping: (String, String) -> Unit,
    private val onStartCall: () -> Unit,
    private val onAcceptCall: () -> Unit,
    private val onRejectCall: () -> Unit,
    private val onRetryVideoCall: () -> Unit,
    private val onToggleSpeaker: () -> Unit,
    private val onToggleMic: () -> Unit,
    private val onToggleCamera: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val changed4: Int,
) : Function2<Composer, Int, Unit> {
    // Each invocation forwards the same captured values. A new Composer and Int are the only
    // per-call inputs, renamed to composer and composerFlags.
    override fun invoke(p1: Composer, p2: Int) {
        // changed through changed4 are five fixed Ints set at construction and passed separately
        // from composerFlags. Named arguments keep each one bound to the right parameter even if
        // the list is reordered.
        commsLambda49(
            peerId = peerId,
            messages = messages,
            slotHistory = slotHistory,
            viewerIdentityHex = viewerIdentityHex,
            activeCall = activeCall,
            incomingCall = incomingCall,
            outgoingCall = outgoingCall,
            activeCallIsVideo = activeCallIsVideo,
            primaryVideoJustStarted = primaryVideoJustStarted,
            switchingToPrimaryVideo = switchingToPrimaryVideo,
            localPrimaryVideoTrack = localPrimaryVideoTrack,
            remoteVideoTracks = remoteVideoTracks,
            onOpenFullscreenVideo = onOpenFullscreenVideo,
            activeIncomingTransferPeersById = activeIncomingTransferPeersById,
            hasActiveIncomingTransfer = hasActiveIncomingTransfer,
            onGifSearch = onGifSearch,
            onCommsClosed = onCommsClosed,
            onDismissCallFailure = onDismissCallFailure,
            onOpenThreadedMessage = onOpenThreadedMessage,
            onMessageTrigger = onMessageTrigger,
            onDeleteMessage = onDeleteMessage,
            onSetMessageReaction = onSetMessageReaction,
            onEmojiReaction = onEmojiReaction,
            onReply = onReply,
            onFileRemoveFromVault = onFileRemoveFromVault,
            onFileShareWithFriend = onFileShareWithFriend,
            onAudioNote = onAudioNote,
            onVideoNote = onVideoNote,
            onFileUpload = onFileUpload,
            onPhotoAttachment = onPhotoAttachment,
            onPasteAttachment = onPasteAttachment,
            onVideoAttachment = onVideoAttachment,
            onShareLocation = onShareLocation,
            onRequestLocation = onRequestLocation,
            onViewLocation = onViewLocation,
            onTyping = onTyping,
            onStartCall = onStartCall,
            onAcceptCall = onAcceptCall,
            onRejectCall = onRejectCall,
            onRetryVideoCall = onRetryVideoCall,
            onToggleSpeaker = onToggleSpeaker,
            onToggleMic = onToggleMic,
            onToggleCamera = onToggleCamera,
            changed = changed,
            changed1 = changed1,
            changed2 = changed2,
            changed3 = changed3,
            changed4 = changed4,
            composer = p1,
            composerFlags = p2,
        )
    }
}
