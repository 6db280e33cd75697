/*
 * Draws the call card as a column with a title line above a row of icon buttons, each of which
 * hands one captured callback to fire. The title reads VIDEO CALL or VOICE CALL from hasVideo and
 * adds the remote track count when there is more than one. Buttons depend on state: flip needs a
 * local video track, fullscreen and floating view need a video call that is not already
 * fullscreen, and the speaker button shows a Bluetooth icon when that route is on. Callbacks are
 * held as Any? and passed to fire untyped.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The call card of the comms screen: call state line and the call controls (mute, camera, flip, speaker or
 * Bluetooth, fullscreen on the first remote peer's video, floating view, end). The four flags come as the main screen
 * passes them to CommsScreen (video active, mic muted, speakerphone, Bluetooth), whose parameter names read them one
 * slot off.
 */
class VideoCallOverlayContent(
    private val hasVideo: Boolean, private val isFullScreen: Boolean, private val remoteVideoTracks: Map<*, *>, private val localVideoTrack: Any?,
    private val call: Any?, private val eglBaseContextProvider: Any?, private val onOpenFullscreenVideo: Any?, private val micMuted: Boolean,
    private val onEnterPipHud: Any?, private val onToggleMute: Any?, private val videoActive: Boolean, private val onToggleVideo: Any?,
    private val onSwitchCamera: Any?, private val bluetooth: Boolean, private val speakerOn: Boolean, private val onToggleSpeaker: Any?,
    private val onEndCall: Any?,
) : BodyLambda({
    val s = scheme()
    Column(Modifier.fillMaxWidth().padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val state = if (hasVideo) "VIDEO CALL" else "VOICE CALL"
        // This counts remote video tracks, not call members: 3 tracks give "VIDEO CALL · 3", while
        // one or none shows only the state.
        val peers = remoteVideoTracks.size
        Text(if (peers > 1) "$state · $peers" else state, color = color(s.textPrimary), fontSize = 12.sp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            IconButton(onClick = { fire(onToggleMute) }) {
                Icon(if (micMuted) Icons.Filled.MicOff else Icons.Filled.Mic, "Mute", tint = color(if (micMuted) s.txRed else s.onlineGreen))
            }
            // The camera icon follows videoActive, which can differ from hasVideo, the flag that
            // chose the title.
            IconButton(onClick = { fire(onToggleVideo) }) {
                Icon(if (videoActive) Icons.Filled.Videocam else Icons.Filled.VideocamOff, "Camera", tint = color(s.textPrimary))
            }
            // Flip camera is shown only while a local video track exists.
            if (localVideoTrack != null) {
                IconButton(onClick = { fire(onSwitchCamera) }) { Icon(Icons.Filled.Cameraswitch, "Flip camera", tint = color(s.textPrimary)) }
            }
            IconButton(onClick = { fire(onToggleSpeaker) }) {
                // The button turns primary when speakerphone or Bluetooth is on; Bluetooth only
                // changes the icon, and the same toggle fires either way.
                Icon(if (bluetooth) Icons.Filled.Bluetooth else Icons.Filled.VolumeUp, "Speaker",
                    tint = color(if (speakerOn || bluetooth) s.primary else s.textSecondary))
            }
            if (hasVideo && !isFullScreen) {
                // The first key of remoteVideoTracks is passed, so with several peers fullscreen
                // opens whichever one the map yields first; with an empty map the argument is
                // null.
                IconButton(onClick = { fire(onOpenFullscreenVideo, remoteVideoTracks.keys.firstOrNull()) }) { Icon(Icons.Filled.Fullscreen, "Fullscreen", tint = color(s.textPrimary)) }
                IconButton(onClick = { fire(onEnterPipHud) }) { Icon(Icons.Filled.PictureInPicture, "Floating view", tint = color(s.textPrimary)) }
            }
            IconButton(onClick = { fire(onEndCall) }) { Icon(Icons.Filled.CallEnd, "End call", tint = color(s.txRed)) }
        }
    }
})
