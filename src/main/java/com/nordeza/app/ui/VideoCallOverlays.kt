/*
 * Builds the video-call screens in Jetpack Compose: a full-screen call view, a compact
 * picture-in-picture HUD, and the shared pieces both of them use. FullScreenVideoDialog takes the
 * local track and a map of remote tracks keyed by peer id, chooses one feed for the main stage and
 * at most one for a small inset, and keeps its own UI state: control visibility, fit/fill, the
 * swap flag and the focused peer. VideoCallPipHud lays out the first remote feed and the local
 * feed side by side. Both draw video through OpCommsSurfaceVideo, which attaches a WebRTC track to
 * a SurfaceViewRenderer and records the attached track in the view's tag so later recompositions
 * can swap or detach it.
 */
package com.nordeza.app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.PictureInPictureAlt
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.webrtc.PeerInfo
import kotlinx.coroutines.delay
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

@Composable
fun FullScreenVideoDialog(
    activeCall: ActiveCommsCall?,
    channelName: String,
    localCallsign: String,
    peers: List<PeerInfo>,
    isVideoCallActive: Boolean,
    isScreenShare: Boolean,
    isCameraPausedForLock: Boolean,
    isFrontCamera: Boolean,
    isSpeakerphoneOn: Boolean,
    isBluetoothAudioActive: Boolean = false,
    isAlwaysOnVoice: Boolean,
    localVideoTrack: VideoTrack?,
    remoteVideoTracks: Map<String, VideoTrack>,
    initialFocusedPeerId: String?,
    eglBaseContext: EglBase.Context,
    onToggleMuteOrOpenMic: () -> Unit,
    onToggleVideo: () -> Unit,
    onSwitchCamera: () -> Unit,
    onToggleSpeakerphone: () -> Unit,
    onEnterPipHud: () -> Unit,
    onEndCall: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    // Sends the system back gesture to onDismiss, so Back closes this overlay instead of reaching
    // the next handler below it.
    BackHandler(enabled = true, onBack = onDismiss)

    // Toggled by tapping the background; the scrims, top bar, peer picker and bottom controls are
    // all shown or hidden by this one flag.
    var showControls by remember { mutableStateOf(true) }
    // False uses aspect-fill, which crops to cover the screen; true uses aspect-fit, which shows
    // the whole frame with letterboxing. Only the main stage follows this flag; the inset always
    // fills.
    var useAspectFit by remember { mutableStateOf(false) }
    // Applies only when both a remote and a local feed exist: false puts the remote feed on the
    // main stage and true puts the local feed there.
    var swapLocalMain by remember { mutableStateOf(false) }
    // Keyed on initialFocusedPeerId, so a new id from the caller replaces any peer the user picked
    // here.
    var focusedPeerId by remember(initialFocusedPeerId) { mutableStateOf(initialFocusedPeerId) }

    // Counts the local track or any remote track; this is the condition that keeps the dialog
    // open.
    val hasAnyVideo = localVideoTrack != null || remoteVideoTracks.isNotEmpty()
    // The effect restarts whenever either key changes, which cancels a pending delay. For example,
    // if all tracks drop and one returns 300 ms later, the dismiss never fires. A camera paused
    // for the lock screen also blocks the auto-dismiss.
    LaunchedEffect(hasAnyVideo, isCameraPausedForLock) {
        if (!hasAnyVideo && !isCameraPausedForLock) {
            delay(450)
            onDismiss()
        }
    }

    // Snapshots the map entries into a list so the picker can index them. The list is rebuilt only
    // when a different map instance is passed in.
    val remoteEntries = remember(remoteVideoTracks) {
        remoteVideoTracks.entries.toList()
    }
    // Falls back to the first entry when no peer is focused or the focused peer has no track any
    // more, so a remote feed still fills the stage.
    val mainRemoteEntry = remember(remoteEntries, focusedPeerId) {
        remoteEntries.firstOrNull { it.key == focusedPeerId } ?: remoteEntries.firstOrNull()
    }
    // Label priority: the active call's friend callsign, then the callsign of the peer whose id
    // matches the main remote entry, then "PEER".
    val remoteCallsign = activeCall?.friendCallsign ?: mainRemoteEntry?.let { entry ->
        peers.firstOrNull { it.peerId == entry.key }?.callsign ?: "PEER"
    } ?: "PEER"
    val localLabel = if (isScreenShare) "YOUR SCREEN" else "YOU ($localCallsign)"
    // Mirrors only the front camera; a shared screen is never mirrored.
    val localMirror = !isScreenShare && isFrontCamera
    val mainTrack: VideoTrack?
    val mainLabel: String
    val mainMirror: Boolean
    val pipTrack: VideoTrack?
    val pipLabel: String
    val pipMirror: Boolean
    // Cases in order: only local video means local on the main stage; only remote means remote on
    // the main stage; neither means mainTrack is null. The third branch is reached only when both
    // are absent, because the first branch already took the local-only case. With both present,
    // swapLocalMain picks which feed goes in the inset.
    when {
        mainRemoteEntry == null && localVideoTrack != null -> {
            mainTrack = localVideoTrack; mainLabel = localLabel; mainMirror = localMirror
            pipTrack = null; pipLabel = ""; pipMirror = false
        }
        localVideoTrack == null && mainRemoteEntry != null -> {
            mainTrack = mainRemoteEntry.value; mainLabel = remoteCallsign; mainMirror = false
            pipTrack = null; pipLabel = ""; pipMirror = false
        }
        mainRemoteEntry == null -> {
            mainTrack = localVideoTrack; mainLabel = localLabel; mainMirror = localMirror
            pipTrack = null; pipLabel = ""; pipMirror = false
        }
        !swapLocalMain -> {
            mainTrack = mainRemoteEntry.value; mainLabel = remoteCallsign; mainMirror = false
            pipTrack = localVideoTrack; pipLabel = localLabel; pipMirror = localMirror
        }
        else -> {
            mainTrack = localVideoTrack; mainLabel = localLabel; mainMirror = localMirror
            pipTrack = mainRemoteEntry.value; pipLabel = remoteCallsign; pipMirror = false
        }
    }
    // Safe-drawing insets, added below to the scrim heights so the gradients reach under the
    // status and navigation bars.
    val insets = WindowInsets.safeDrawing.asPaddingValues()
    // The chip row of remote peers appears only when there are at least two remote feeds.
    val hasRemotePeerPicker = remoteEntries.size > 1
    // Moves the inset down so it clears the top bar: 86 dp when the peer chips are visible, 52 dp
    // when only the button row is visible, and 8 dp when the controls are hidden.
    val pipTopOffset by animateDpAsState(
        targetValue = when {
            !showControls -> 8.dp
            hasRemotePeerPicker -> 86.dp
            else -> 52.dp
        },
        label = "fullscreen_pip_top_offset"
    )
    // The full-screen box is the tap target for showing and hiding controls. The indication is
    // null, so a tap shows no ripple. Taps on the inset and on the buttons are handled by their
    // own clickables.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF05080F))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                showControls = !showControls
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Main Stage Video Stream Surface
        if (mainTrack != null) {
            // The main surface is created as a non-overlay view. The inset passes isOverlay = true
            // so that its SurfaceView draws above this one.
            OpCommsSurfaceVideo(
                track = mainTrack,
                eglBaseContext = eglBaseContext,
                mirror = mainMirror,
                isOverlay = false,
                scalingType = if (useAspectFit) RendererCommon.ScalingType.SCALE_ASPECT_FIT else RendererCommon.ScalingType.SCALE_ASPECT_FILL,
                modifier = Modifier.fillMaxSize()
            )
        } else if (isCameraPausedForLock) {
            // Shown only when no main track exists and the camera is paused for the lock screen.
            // With no track and no pause, the screen stays blank until the auto-dismiss effect
            // fires.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(Icons.Filled.VideocamOff, null, modifier = Modifier.size(36.dp), tint = Color.White.copy(alpha = 0.65f))
                Text("RESUMING CAMERA...", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
            }
        }

        // The scrims are composed after the video and before the inset and the control rows, so
        // the gradients sit under both.
        AnimatedVisibility(
            visible = showControls,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Top control scrim.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((if (hasRemotePeerPicker) 110.dp else 78.dp) + insets.calculateTopPadding())
                        .align(Alignment.TopCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Black.copy(alpha = 0.78f),
                                    Color.Transparent
                                )
                            )
                        )
                )
                // Bottom control scrim.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(112.dp + insets.calculateBottomPadding())
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.85f)
                                )
                            )
                        )
                )
            }
        }

        // Small PiP surface when both local and remote feeds exist; tap to swap them
        if (pipTrack != null) {
            // Tapping the inset flips swapLocalMain, which exchanges the main and inset feeds on
            // the next composition of the main-stage logic. The inset exists only when both kinds
            // of feed are present, because every other branch sets pipTrack to null.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                    )
                    .padding(top = pipTopOffset, end = 12.dp)
                    .width(108.dp)
                    .height(148.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color.Black)
                    .clickable { swapLocalMain = !swapLocalMain },
                contentAlignment = Alignment.TopStart
            ) {
                // Uses isOverlay = true so this SurfaceView sets media-overlay Z-order and stays
                // visible above the full-screen surface.
                OpCommsSurfaceVideo(
                    track = pipTrack,
                    eglBaseContext = eglBaseContext,
                    mirror = pipMirror,
                    isOverlay = true,
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL,
                    modifier = Modifier.fillMaxSize()
                )
                // Transparent surface that only draws the rounded border over the video. It comes
                // after the renderer so the border is painted on top.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(14.dp),
                    color = Color.Transparent,
                    border = BorderStroke(1.5.dp, Color.White.copy(alpha = 0.55f))
                ) { }
                // Mini Naming overlay
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(6.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = Color.Black.copy(alpha = 0.68f)
                ) {
                    // The swap icon next to the name shows that the inset can be tapped.
                    Row(
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        Text(
                            text = pipLabel,
                            color = Color.White,
                            fontSize = 8.sp,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Icon(
                            Icons.Filled.SwapHoriz,
                            contentDescription = "Swap views",
                            modifier = Modifier.size(10.dp),
                            tint = RadioColors.lcdGreen
                        )
                    }
                }
            }
        }

        // The top bar fades with the same showControls flag as the scrims, so they appear and
        // vanish together.
        AnimatedVisibility(
            visible = showControls,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                    )
                    .padding(start = 12.dp, end = 12.dp, top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Weight 1 lets the exit button and title take the leftover width, so long
                    // names ellipsize instead of pushing the tool buttons off screen.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Minimize Button
                        FullscreenHudCircleButton(
                            icon = Icons.Filled.FullscreenExit,
                            contentDescription = "Exit Fullscreen",
                            tint = Color.White,
                            containerColor = Color.Black.copy(alpha = 0.52f),
                            borderColor = Color.White.copy(alpha = 0.25f),
                            size = 40.dp,
                            onClick = onDismiss
                        )
                        // Session Name Overlay
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = if (activeCall != null) activeCall.friendCallsign else "CH $channelName • $mainLabel",
                                color = Color.White,
                                fontSize = 13.sp,
                                fontFamily = FontFamily.Monospace,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // Calls get a ringing or elapsed-time line; channel sessions get a
                            // feed count instead.
                            if (activeCall != null) {
                                FullscreenCallStatusText(activeCall = activeCall)
                            } else {
                                // Remote count plus one when a local track exists; for example,
                                // two remote feeds and the camera give "3 LIVE FEED(S)".
                                Text(
                                    text = "${remoteEntries.size + (if (localVideoTrack != null) 1 else 0)} LIVE FEED(S)",
                                    color = RadioColors.lcdGreen,
                                    fontSize = 10.sp,
                                    fontFamily = FontFamily.Monospace
                                )
                            }
                        }
                        
                    }

                    // Layout additional tools (Fit/Fill, PiP)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Toggle scale
                        FullscreenHudCircleButton(
                            icon = if (useAspectFit) Icons.Filled.AspectRatio else Icons.Filled.FitScreen,
                            contentDescription = if (useAspectFit) "Fill Screen" else "Fit Entire Frame",
                            tint = Color.White,
                            containerColor = Color.Black.copy(alpha = 0.52f),
                            borderColor = Color.White.copy(alpha = 0.25f),
                            size = 40.dp,
                            onClick = { useAspectFit = !useAspectFit }
                        )
                        // Asks the caller to switch to the compact HUD; how that mode is entered
                        // is left to the caller.
                        FullscreenHudCircleButton(
                            icon = Icons.Filled.PictureInPictureAlt,
                            contentDescription = "Float Video HUD over other apps",
                            tint = RadioColors.lcdGreen,
                            containerColor = Color.Black.copy(alpha = 0.58f),
                            borderColor = RadioColors.lcdGreen.copy(alpha = 0.65f),
                            size = 40.dp,
                            onClick = onEnterPipHud
                        )
                    }
                }

                // Lets the user choose which remote peer takes the main stage. The stage itself
                // still shows only one remote feed at a time.
                if (hasRemotePeerPicker) {
                    LazyRow(
                        contentPadding = PaddingValues(vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Chips are keyed by peer id, so each chip keeps its identity when peers
                        // join or leave and the positions shift.
                        items(remoteEntries.size, key = { remoteEntries[it].key }) { index ->
                            val entry = remoteEntries[index]
                            // Highlights the chip of the remote feed actually on stage, which can
                            // be the fallback first entry rather than focusedPeerId.
                            val selected = entry.key == mainRemoteEntry?.key
                            // Peers without a known callsign show "PEER" plus the first three
                            // characters of their id; take(3) returns the whole id when it is
                            // shorter.
                            val label = peers.firstOrNull { it.peerId == entry.key }?.callsign ?: "PEER ${entry.key.take(3)}"
                            Surface(
                                modifier = Modifier.clickable {
                                    // Clearing the swap makes sure the chosen remote feed appears
                                    // on the main stage rather than in the inset.
                                    focusedPeerId = entry.key
                                    swapLocalMain = false
                                },
                                shape = RoundedCornerShape(999.dp),
                                color = if (selected) RadioColors.lcdGreen.copy(alpha = 0.22f) else Color.Black.copy(alpha = 0.56f),
                                border = BorderStroke(
                                    1.dp,
                                    if (selected) RadioColors.lcdGreen else Color.White.copy(alpha = 0.24f)
                                )
                            ) {
                                Text(
                                    text = label,
                                    color = if (selected) RadioColors.lcdGreen else Color.White,
                                    fontSize = 9.sp,
                                    fontFamily = FontFamily.Monospace,
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Bottom command overlay.
        AnimatedVisibility(
            visible = showControls,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Bottom insets keep the control card above the navigation bar; horizontal insets keep
            // it clear of cutouts in landscape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
                    )
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            ) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(26.dp),
                    color = Color(0xFF0E1420).copy(alpha = 0.86f),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.16f))
                ) {
                    // The buttons and their states are delegated to FullscreenHudControls. This
                    // dialog only passes the flags and callbacks through.
                    FullscreenHudControls(
                        activeCall = activeCall,
                        isAlwaysOnVoice = isAlwaysOnVoice,
                        onToggleMuteOrOpenMic = onToggleMuteOrOpenMic,
                        isVideoCallActive = isVideoCallActive,
                        onToggleVideo = onToggleVideo,
                        onSwitchCamera = onSwitchCamera,
                        isBluetoothAudioActive = isBluetoothAudioActive,
                        isSpeakerphoneOn = isSpeakerphoneOn,
                        onToggleSpeakerphone = onToggleSpeakerphone,
                        onEndCall = onEndCall,
                        onDismiss = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Shows "RINGING..." until the call connects, then a running mm:ss counter refreshed once per
 * second.
 */
@Composable
private fun FullscreenCallStatusText(activeCall: ActiveCommsCall) {
    // Reset to zero when the call id or connected state changes, so a new or reconnected call does
    // not briefly show the previous value.
    var elapsedMs by remember(activeCall.callId, activeCall.isConnected) { mutableLongStateOf(0L) }

    // Keyed on connectedAtMs as well, so a later connect timestamp restarts the count from that
    // moment. Cancelling the effect is the only way the loop ends: a key changes or the text
    // leaves composition.
    LaunchedEffect(activeCall.callId, activeCall.isConnected, activeCall.connectedAtMs) {
        if (!activeCall.isConnected) return@LaunchedEffect
        // Counts from the connect time when one is known, otherwise from when the call started.
        val startedAtMs = activeCall.connectedAtMs ?: activeCall.startedAtMs
        while (true) {
            // Clamped at zero so a start time slightly ahead of the device clock shows 00:00
            // rather than a negative value.
            elapsedMs = maxOf(System.currentTimeMillis() - startedAtMs, 0L)
            delay(1_000)
        }
    }

    Text(
        text = if (activeCall.isConnected) "LIVE P2P • ${formatCallElapsed(elapsedMs)}" else "RINGING...",
        color = RadioColors.lcdGreen,
        fontSize = 10.sp,
        fontFamily = FontFamily.Monospace
    )
}

/**
 * Formats whole minutes and seconds without rolling over into hours. For example, 125_500 ms gives
 * 125 s, which prints as "02:05", and 3_725_000 ms gives 3725 s, which prints as "62:05".
 */
private fun formatCallElapsed(ms: Long): String {
    val totalSeconds = maxOf(ms / 1_000L, 0L)
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Compact HUD for picture-in-picture mode. Shows the remote and local feeds
 * side by side, or a call status card when no video track is available.
 */
@Composable
fun VideoCallPipHud(
    call: ActiveCommsCall?,
    channelName: String,
    peers: List<PeerInfo>,
    isScreenShare: Boolean,
    isFrontCamera: Boolean,
    track: VideoTrack?,
    remoteVideoTracks: Map<String, VideoTrack>,
    eglBaseContext: EglBase.Context,
) {
    // Only the first remote entry in the map's iteration order is shown here; any other remote
    // feeds are not displayed in this HUD.
    val remoteEntry = remoteVideoTracks.entries.firstOrNull()
    // Same priority as the full-screen label, except that the last fallback is the channel name
    // rather than "PEER".
    val peerLabel = call?.friendCallsign ?: remoteEntry?.let { entry ->
        peers.firstOrNull { it.peerId == entry.key }?.callsign ?: "PEER"
    } ?: "CH $channelName"
    val hasAnyTrack = remoteEntry != null || track != null

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF060A12)),
        contentAlignment = Alignment.TopStart
    ) {
        // With no video at all, shows a status card with a green dot, the peer label, and MUTED in
        // red or LIVE CALL in green. A null call counts as not muted.
        if (!hasAnyTrack) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(RadioColors.lcdGreen)
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = peerLabel,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = if (call?.isMuted == true) "MUTED" else "LIVE CALL",
                    color = if (call?.isMuted == true) RadioColors.txRed else RadioColors.lcdGreen,
                    fontSize = 9.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
        } else {
            // Each present pane gets weight 1, so two feeds split the width in half and a single
            // feed fills all of it.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                if (remoteEntry != null) {
                    // Keyed by peer id, so a different first remote peer creates a new pane and
                    // renderer instead of reusing the old view.
                    key("pip_remote_${remoteEntry.key}") {
                        PipFeedPane(
                            label = peerLabel,
                            track = remoteEntry.value,
                            context = eglBaseContext,
                            mirror = false,
                            accentColor = RadioColors.lcdGreen,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                    }
                }
                if (track != null) {
                    key("pip_local") {
                        // Uses "SCREEN" when it shares the row with a remote pane, where width is
                        // halved, and "YOUR SCREEN" when shown alone.
                        val localLabel = if (isScreenShare) {
                            if (remoteEntry != null) "SCREEN" else "YOUR SCREEN"
                        } else {
                            "YOU"
                        }
                        val localMirror = !isScreenShare && isFrontCamera
                        PipFeedPane(
                            label = localLabel,
                            track = track,
                            context = eglBaseContext,
                            mirror = localMirror,
                            accentColor = RadioColors.cyanGlow,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                    }
                }
            }
        }

        // Composed last, so the green frame is drawn over both panes and over the status card.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent,
            border = BorderStroke(1.2.dp, RadioColors.lcdGreen.copy(alpha = 0.65f))
        ) { }
    }
}

/**
 * One feed tile in the compact HUD: the video fills the tile, and a small label with a colored dot
 * sits in the bottom-left corner.
 */
@Composable
private fun PipFeedPane(
    label: String,
    track: VideoTrack,
    context: EglBase.Context,
    mirror: Boolean,
    accentColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Both panes are non-overlay surfaces because they sit side by side and never overlap.
        OpCommsSurfaceVideo(
            track = track,
            eglBaseContext = context,
            mirror = mirror,
            isOverlay = false,
            scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL,
            modifier = Modifier.fillMaxSize()
        )

        Surface(
            shape = RoundedCornerShape(4.dp),
            color = Color.Black.copy(alpha = 0.68f),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(4.dp)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // The dot color tells the feeds apart: green for the remote feed and cyan for the
                // local one, as chosen by VideoCallPipHud.
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(accentColor)
                )
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = 8.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Wraps a SurfaceViewRenderer in Compose and keeps exactly one track attached to it. The factory
 * attaches the first track, update moves the sink when the track instance changes, and onRelease
 * detaches and releases the renderer when it leaves composition.
 */
@Composable
fun OpCommsSurfaceVideo(
    track: VideoTrack,
    eglBaseContext: EglBase.Context,
    mirror: Boolean,
    isOverlay: Boolean,
    scalingType: RendererCommon.ScalingType,
    modifier: Modifier = Modifier
) {
    // The overlay Z-order is set only in the factory, so keying on isOverlay makes a change of
    // that flag rebuild the view instead of keeping the old ordering.
    key(isOverlay) {
        AndroidView(
            factory = { ctx ->
                SurfaceViewRenderer(ctx).apply {
                    // Shares the caller's EGL context so all renderers draw with the same GL
                    // context. No renderer event listener is given.
                    init(eglBaseContext, null)
                    setEnableHardwareScaler(true)
                    setScalingType(scalingType)
                    setMirror(mirror)
                    if (isOverlay) {
                        setZOrderMediaOverlay(true)
                    }
                    // Any exception from attaching is dropped. The tag then stays unset, so the
                    // next update sees no previous track and tries addSink again.
                    try {
                        track.addSink(this)
                        // The tag records which track this renderer is a sink of; update and
                        // onRelease read it back.
                        tag = track
                    } catch (e: Exception) {}
                }
            },
            modifier = modifier,
            update = { renderer ->
                val previous = renderer.tag as? VideoTrack
                if (previous !== track) {
                    try {
                        previous?.removeSink(renderer)
                        renderer.clearImage()
                    } catch (e: Exception) {}
                    try {
                        track.addSink(renderer)
                        renderer.tag = track
                    } catch (e: Exception) {}
                }
                renderer.setMirror(mirror)
                renderer.setScalingType(scalingType)
            },
            onRelease = { renderer ->
                try {
                    (renderer.tag as? VideoTrack)?.removeSink(renderer)
                    // Clears the last frame after detaching the sink, then drops the tag so the
                    // view holds no reference to the track.
                    renderer.clearImage()
                } catch (e: Exception) {}
                renderer.tag = null
                try {
                    // Frees the renderer's GL resources; the view must not be used for drawing
                    // after this call.
                    renderer.release()
                } catch (e: Exception) {}
            }
        )
    }
}

/**
 * Circular HUD button: a bordered surface whose whole area is clickable. The icon stays 21 dp
 * whatever the button size, so a larger button only adds padding around it.
 */
@Composable
internal fun FullscreenHudCircleButton(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    containerColor: Color,
    borderColor: Color,
    size: Dp = 46.dp,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier
            .size(size)
            .clickable(onClick = onClick),
        shape = CircleShape,
        color = containerColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(21.dp),
                tint = tint
            )
        }
    }
}
