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
 * The control row of the fullscreen call screen: mic, camera on/off, camera flip (while video is on), speaker, and
 * end call (when a call and an end action exist) or exit fullscreen.
 */
class ControlsContent(
    private val call: Any?, private val micOpen: Boolean, private val onToggleMic: Any?, private val videoEnabled: Boolean,
    private val onToggleVideo: Any?, private val onSwitchCamera: Any?, private val bluetoothActive: Boolean,
    private val speakerOn: Boolean, private val onToggleSpeaker: Any?, private val onEndCall: Any?, private val onDismiss: Any?,
) : BodyLambda({
    val s = scheme()
    @Composable
    fun button(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, tint: Long, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            FilledIconButton(onClick = onClick, colors = IconButtonDefaults.filledIconButtonColors(containerColor = Color.White.copy(alpha = 0.12f))) {
                Icon(icon, label, tint = color(tint))
            }
            Text(label, color = Color.White, fontSize = 10.sp)
        }
    }
    Row(Modifier.fillMaxWidth().navigationBarsPadding().padding(10.dp), horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically) {
        button(if (micOpen) Icons.Filled.Mic else Icons.Filled.MicOff, if (call != null) "Mute" else "Open Mic",
            if (micOpen) s.onlineGreen else s.txRed) { fire(onToggleMic) }
        button(if (videoEnabled) Icons.Filled.Videocam else Icons.Filled.VideocamOff, "Camera", if (videoEnabled) s.onlineGreen else s.textSecondary) { fire(onToggleVideo) }
        if (videoEnabled) button(Icons.Filled.Cameraswitch, "Flip", s.textPrimary) { fire(onSwitchCamera) }
        button(if (bluetoothActive) Icons.Filled.BluetoothAudio else Icons.Filled.VolumeUp, "Speaker", if (speakerOn) s.primary else s.textSecondary) { fire(onToggleSpeaker) }
        if (call != null && onEndCall != null) {
            button(Icons.Filled.CallEnd, "End", s.txRed) { fire(onDismiss); fire(onEndCall) }
        } else {
            button(Icons.Filled.FullscreenExit, "Exit", s.textPrimary) { fire(onDismiss) }
        }
    }
})
