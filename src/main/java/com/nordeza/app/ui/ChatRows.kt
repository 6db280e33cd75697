/*
 * Builds the chat, user-list and video rows of the radio and comms screens, along with small
 * adapters that let those rows share state with their callers. Two setters write the action-sheet
 * and highlight states, so whatever reads them recomposes. ToggledFlag wraps a caller-held Boolean
 * and its toggle callback as a MutableState for MessageActionSheetDialogContent. Channel messages
 * (ChatMessage) and comms messages (CommsMessage) both map their fields onto one private
 * MessageBubbleRow; comms rows also pass a vault-file attachment slot. Video is drawn either
 * through overlayLambda0, which builds a SurfaceViewRenderer fed by a track, or through
 * VideoFeedTile, which uses OpCommsSurfaceVideo.
 */
package com.nordeza.app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsVaultFile
import com.nordeza.app.webrtc.ChatMessage
import com.nordeza.app.webrtc.PeerInfo
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/** Row pieces of the radio and comms screens that their list items and dialogs draw. */

/** The channel-chat message chosen for the action sheet (null closes it). */
internal fun setChannelActionMsg(channelActionMsg: MutableState<ChatMessage?>, msg: ChatMessage?) {
    // Any composable that reads channelActionMsg.value recomposes after this write, which is how
    // the sheet opens or closes.
    channelActionMsg.value = msg
}

/** The channel-chat message to highlight after a jump to it (null: none). */
internal fun setHighlightedChannelMsgId(highlightedChannelMsgId: MutableState<String?>, id: String?) {
    // Readers of this state recompose, so the bubble whose id matches gets the highlighted border,
    // and the previous one loses it.
    highlightedChannelMsgId.value = id
}

/** A MutableState over a caller-held flag: reads the flag, a write of the other value calls toggle. */
private class ToggledFlag(private val current: Boolean, private val toggle: () -> Unit) : MutableState<Boolean> {
    /**
     * value always reports the flag as it was when this object was built; a write never changes
     * it. The new value only shows up when the caller recomposes and builds a fresh ToggledFlag.
     */
    override var value: Boolean
        get() = current
        set(v) { if (v != current) toggle() }
    /**
     * component1 and component2 allow destructuring as (value, setter); the setter goes through
     * the same compare-then-toggle rule.
     */
    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}

/** The message action sheet's content; the extra-emoji panel flag is the caller's. */
@Composable
internal fun MessageActionSheetContent(
    senderCallsign: String,
    messagePreview: String,
    copyableText: String?,
    currentReactions: Map<String, List<String>>,
    localCallsign: String,
    onReact: (String) -> Unit,
    onReply: () -> Unit,
    onDelete: (() -> Unit)?,
    onDismiss: () -> Unit,
    clipboard: ClipboardManager,
    showMoreEmojis: Boolean,
    onToggleMoreEmojis: () -> Unit,
) {
    // MessageActionSheetDialogContent returns content that the trailing () invokes at once. The
    // flag is rewrapped on every recomposition, so the sheet sees the current showMoreEmojis.
    MessageActionSheetDialogContent(onDismiss, onReply, copyableText, clipboard, onDelete, senderCallsign, messagePreview,
        currentReactions, onReact, localCallsign, ToggledFlag(showMoreEmojis, onToggleMoreEmojis))()
}

/** Sender and a two-line preview of the message the action sheet acts on. */
@Composable
internal fun MessageHeader(callsign: String, preview: String) {
    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The callsign is cut to one ellipsized line and the preview to two, so long text cannot
        // grow the header.
        Text(callsign, color = RadioColors.primary, fontSize = 11.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(preview, color = RadioColors.textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** One reaction emoji at fontSize sp. */
@Composable
internal fun ReactionEmoji(emoji: String, fontSize: Int) {
    Text(text = emoji, fontSize = fontSize.sp)
}

/** A 12H/24H choice's label; the selected one is drawn on the primary color. */
@Composable
internal fun TimeFormatLabel(selected: Boolean, label: String) {
    Text(label, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = if (selected) RadioColors.onPrimary else RadioColors.textSecondary,
        fontSize = 11.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
}

/** One station in the channel-users dropdown: name (amber while it talks), then message, ping, add and block. */
@Composable
internal fun ChannelUsersRow(
    peer: PeerInfo,
    isContact: Boolean,
    isPending: Boolean,
    hasUnread: Boolean,
    onAdd: () -> Unit,
    onPing: () -> Unit,
    onOpenDm: () -> Unit,
    onBlock: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The status dot is red while the peer transmits and green otherwise.
        Box(modifier = Modifier.size(7.dp).clip(CircleShape)
            .background(if (peer.isTransmitting) RadioColors.txRed else RadioColors.onlineGreen))
        Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
            Text(peer.callsign, color = if (peer.isTransmitting) RadioColors.txAmber else RadioColors.textPrimary,
                fontSize = 12.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            // A contact outranks a pending request: if both are true the row shows "FRIEND", and
            // if neither is true no second line is drawn.
            val status = when { isContact -> "FRIEND"; isPending -> "REQUEST SENT"; else -> null }
            if (status != null) Text(status, color = RadioColors.textMuted, fontSize = 9.sp, fontFamily = FontFamily.Monospace)
        }
        // The message icon turns violet while this peer has unread messages.
        IconButton(onClick = onOpenDm, modifier = Modifier.size(30.dp)) {
            Icon(Icons.Filled.Chat, contentDescription = "Message", modifier = Modifier.size(17.dp),
                tint = if (hasUnread) RadioColors.customVioletLight else RadioColors.cyanGlow)
        }
        IconButton(onClick = onPing, modifier = Modifier.size(30.dp)) {
            Icon(Icons.Filled.NotificationsActive, contentDescription = "Ping", tint = RadioColors.lcdGreen, modifier = Modifier.size(17.dp))
        }
        // The add button appears only for a station that is neither a contact nor already
        // requested, so the row holds three or four buttons.
        if (!isContact && !isPending) {
            IconButton(onClick = onAdd, modifier = Modifier.size(30.dp)) {
                Icon(Icons.Filled.PersonAdd, contentDescription = "Add friend", tint = RadioColors.onlineGreen, modifier = Modifier.size(17.dp))
            }
        }
        IconButton(onClick = onBlock, modifier = Modifier.size(30.dp)) {
            Icon(Icons.Filled.Block, contentDescription = "Block", tint = RadioColors.txRed, modifier = Modifier.size(17.dp))
        }
    }
}

/** The video renderer a video view is built with: drawing track, mirrored or not, above other surfaces when isOverlay. */
internal fun overlayLambda0(eglContext: EglBase.Context, scalingType: RendererCommon.ScalingType, mirror: Boolean,
        isOverlay: Boolean, track: VideoTrack, context: Context): SurfaceViewRenderer =
    SurfaceViewRenderer(context).apply {
        // init binds the renderer to the given EGL context, with no renderer-event listener,
        // before the track is attached as a sink.
        init(eglContext, null)
        setEnableHardwareScaler(true)
        setScalingType(scalingType)
        setMirror(mirror)
        // When isOverlay is set, the surface is ordered above other media surfaces, so a small
        // view over another video stays visible.
        if (isOverlay) setZOrderMediaOverlay(true)
        // If addSink throws, the exception is swallowed and the renderer comes back with no frames
        // and no tag. tag holds the track only when the sink was attached.
        try {
            track.addSink(this)
            tag = track
        } catch (e: Exception) {}
    }

/** A peer's video in the feed list: tap opens it fullscreen, the corner button the picture-in-picture HUD. */
@Composable
internal fun VideoFeedTile(
    label: String,
    videoTrack: VideoTrack,
    eglContextProvider: () -> EglBase.Context?,
    mirror: Boolean,
    onOpenFullscreen: () -> Unit,
    onRequestPipHud: () -> Unit,
) {
    // The tile keeps a 16:9 shape whatever the frame size, and a tap anywhere outside the corner
    // button opens fullscreen.
    Surface(
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = onOpenFullscreen),
        shape = RoundedCornerShape(12.dp),
        color = Color.Black,
        border = BorderStroke(1.dp, RadioColors.panelBorder),
    ) {
        Box {
            // The provider is read on each composition. While it returns null, the tile shows only
            // its black fill, the label and the PiP button.
            val egl = eglContextProvider()
            if (egl != null) {
                // SCALE_ASPECT_FIT shows the whole frame inside the tile, letterboxed where its
                // ratio differs from 16:9.
                OpCommsSurfaceVideo(track = videoTrack, eglBaseContext = egl, mirror = mirror, isOverlay = false,
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT, modifier = Modifier.fillMaxSize())
            }
            Text(label, modifier = Modifier.align(Alignment.BottomStart).padding(6.dp)
                .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(horizontal = 5.dp, vertical = 1.dp),
                color = Color.White, fontSize = 10.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The inner IconButton consumes its own taps, so pressing it requests the PiP HUD
            // without also triggering the tile's fullscreen click.
            IconButton(onClick = onRequestPipHud, modifier = Modifier.align(Alignment.TopEnd).size(34.dp)) {
                Icon(Icons.Filled.PictureInPicture, contentDescription = "Picture in picture", tint = Color.White, modifier = Modifier.size(18.dp))
            }
        }
    }
}

/** A chat bubble: sender, optional reply quote (tap jumps to it), text, time and reactions; long press opens the actions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageBubbleRow(
    isMine: Boolean, callsign: String, text: String, timestamp: Long, highlighted: Boolean,
    replyToId: String?, replyToCallsign: String?, replyToPreview: String?, reactions: Map<String, List<String>>,
    localCallsign: String, onLongPress: () -> Unit, onToggleReaction: (String) -> Unit, onJumpToReply: (String) -> Unit,
    attachment: (@Composable () -> Unit)? = null,
) {
    // Bubbles for your own messages line up at the end of the row, and peers' bubbles at the
    // start.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start) {
        // onClick is empty, so a tap does nothing and only a long press acts; bubbles never grow
        // wider than 300 dp.
        Surface(
            modifier = Modifier.widthIn(max = 300.dp).combinedClickable(onClick = {}, onLongClick = onLongPress),
            shape = RoundedCornerShape(14.dp),
            color = if (isMine) RadioColors.myBubbleBg else RadioColors.peerBubbleBg,
            border = BorderStroke(if (highlighted) 2.dp else 1.dp,
                if (highlighted) RadioColors.primary else if (isMine) RadioColors.myBubbleBorder else RadioColors.peerBubbleBorder),
        ) {
            Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The sender's callsign is shown only on peers' bubbles.
                if (!isMine) {
                    Text(callsign, color = RadioColors.primary, fontSize = 10.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                }
                // A quote is drawn only when both the reply id and callsign are present; a null
                // preview becomes an empty string.
                if (replyToId != null && replyToCallsign != null) {
                    SubThreadReplyQuoteBlock(replyToCallsign = replyToCallsign, replyToPreview = replyToPreview.orEmpty(),
                        onClick = { onJumpToReply(replyToId) })
                }
                // The attachment sits above the text, so a file message with empty text shows just
                // the file, time and reactions.
                attachment?.invoke()
                if (text.isNotEmpty()) {
                    Text(text, color = if (isMine) RadioColors.myBubbleText else RadioColors.textPrimary, fontSize = 14.sp)
                }
                // The time follows the user's 12H/24H choice through formatCommsTime and sits at
                // the bubble's end edge.
                Text(formatCommsTime(timestamp), color = if (isMine) RadioColors.myBubbleMeta else RadioColors.textMuted,
                    fontSize = 9.sp, fontFamily = FontFamily.Monospace, modifier = Modifier.align(Alignment.End))
                MessageReactionsRow(reactions = reactions, localCallsign = localCallsign, onToggleReaction = onToggleReaction)
            }
        }
    }
}

/** A channel-chat message in the split-rail layout; highlightPulse marks the message jumped to. */
@Composable
internal fun SplitRailChatMessageRow(
    msg: ChatMessage,
    myCallsign: String,
    highlightPulse: Boolean,
    onChannelAction: () -> Unit,
    onToggleReaction: (String) -> Unit,
    onJumpToReplyTarget: (String) -> Unit,
) = MessageBubbleRow(msg.isMine, msg.fromCallsign, msg.text, msg.timestamp, highlightPulse, msg.replyToId, msg.replyToCallsign,
    msg.replyToPreview, msg.reactions, myCallsign, onChannelAction, onToggleReaction, onJumpToReplyTarget)

/** A comms-thread message, with its vault file (voice memo or attachment) when it has one. */
@Composable
internal fun CommsMessageItemRow(
    msg: CommsMessage,
    localCallsign: String,
    isHighlighted: Boolean,
    attachedFile: CommsVaultFile?,
    isPlayingVoiceMemo: Boolean,
    onResolveLocalFile: (String) -> String?,
    onToggleVoiceMemoPlay: (String) -> Unit,
    onOpenVaultFile: (CommsVaultFile) -> Unit,
    onExportVaultFile: (String) -> Unit,
    onRedownloadVaultFile: (String) -> Unit,
    onLongPressMessage: () -> Unit,
    onToggleReaction: (String) -> Unit,
    resolveReply: (String) -> Unit,
    onDelete: () -> Unit,
) = MessageBubbleRow(msg.isMine, msg.fromCallsign, msg.text, msg.timestamp, isHighlighted, msg.replyToId, msg.replyToCallsign,
    msg.replyToPreview, msg.reactions, localCallsign, onLongPressMessage, onToggleReaction, resolveReply,
    attachment = attachedFile?.let { file ->
        {
            // A file whose bytes are gone locally counts as not available, so it offers re-download.
            val local = file.isAvailableLocally && onResolveLocalFile(file.fileId) != null
            // A copy is made only when the file claims to be local but no path resolves. For
            // example, isAvailableLocally = true with a null lookup becomes a copy with false,
            // while a file already marked false is passed through unchanged. The delete lambda
            // ignores any argument and calls the row's onDelete.
            CommsVaultFileRow(item = if (local == file.isAvailableLocally) file else file.copy(isAvailableLocally = local),
                isPlaying = isPlayingVoiceMemo, onToggleVoiceMemoPlay = onToggleVoiceMemoPlay, onOpenFile = onOpenVaultFile,
                onExportFile = onExportVaultFile, onRedownloadFile = onRedownloadVaultFile, onDeleteFile = { onDelete() })
        }
    })
