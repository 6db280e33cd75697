package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.BluetoothAudio
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.nordeza.app.comms.ActiveCommsCall

/**
 * Row of circular controls shown over fullscreen video.
 *
 * Mic, camera and speaker buttons are always shown; the camera-flip button
 * only while [isVideoCallActive] is true.
 *
 * When [activeCall] is null the mic state is derived from [isAlwaysOnVoice]
 * and the button is labelled "Open Mic".
 *
 * When both [activeCall] and [onEndCall] are non-null the right-most button
 * is a red end-call button that calls [onDismiss] and then [onEndCall];
 * otherwise it is an exit-fullscreen button that calls [onDismiss].
 */
@Composable
fun FullscreenHudControls(
    activeCall: ActiveCommsCall?,
    isAlwaysOnVoice: Boolean,
    onToggleMuteOrOpenMic: () -> Unit,
    isVideoCallActive: Boolean,
    onToggleVideo: () -> Unit,
    onSwitchCamera: () -> Unit,
    isBluetoothAudioActive: Boolean,
    isSpeakerphoneOn: Boolean,
    onToggleSpeakerphone: () -> Unit,
    onEndCall: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ── Mic — available in BOTH active-call and standalone mode ──────────
        val isMuted = activeCall?.isMuted ?: !isAlwaysOnVoice
        // With no call the mic reads as muted whenever always-on voice is off, so turning on
        // always-on voice lights the mic green.
        FullscreenHudCircleButton(
            icon = if (isMuted) Icons.Filled.MicOff else Icons.Filled.Mic,
            contentDescription = if (activeCall != null) "Mute" else "Open Mic",
            tint = when {
                // The red case is checked first and needs a call. A muted mic with no call falls
                // to the white branch, so "Open Mic" off is never shown as red.
                isMuted && activeCall != null -> RadioColors.txRed
                !isMuted -> RadioColors.lcdGreen
                else -> Color.White
            },
            containerColor = when {
                isMuted && activeCall != null -> RadioColors.txRed.copy(alpha = 0.25f)
                !isMuted -> RadioColors.lcdGreen.copy(alpha = 0.20f)
                else -> Color.White.copy(alpha = 0.12f)
            },
            borderColor = when {
                isMuted && activeCall != null -> RadioColors.txRed
                !isMuted -> RadioColors.lcdGreen
                else -> Color.White.copy(alpha = 0.22f)
            },
            onClick = onToggleMuteOrOpenMic
        )

        // ── Camera + Speaker — available in BOTH active-call and standalone ──
        // The camera button is cyan while the camera is on and plain white when off.
        FullscreenHudCircleButton(
            icon = if (isVideoCallActive) Icons.Filled.Videocam else Icons.Filled.VideocamOff,
            contentDescription = "Toggle Camera",
            tint = if (isVideoCallActive) RadioColors.cyanGlow else Color.White,
            containerColor = if (isVideoCallActive) RadioColors.cyanGlow.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.12f),
            borderColor = if (isVideoCallActive) RadioColors.cyanGlow else Color.White.copy(alpha = 0.22f),
            onClick = onToggleVideo
        )
        // The row holds four buttons, or five while video is on. SpaceEvenly respaces them when
        // the flip button appears or goes.
        if (isVideoCallActive) {
            FullscreenHudCircleButton(
                icon = Icons.Filled.Cameraswitch, contentDescription = "Flip Camera",
                tint = Color.White,
                containerColor = Color.White.copy(alpha = 0.12f),
                borderColor = Color.White.copy(alpha = 0.22f),
                onClick = onSwitchCamera
            )
        }
        // Bluetooth audio takes precedence over the speakerphone state.
        FullscreenHudCircleButton(
            icon = when {
                // Bluetooth is checked before speakerphone, so the speakerphone flag has no effect
                // on icon, label or colours while Bluetooth audio is active. The same order is
                // repeated in every branch below.
                isBluetoothAudioActive -> Icons.Filled.BluetoothAudio
                isSpeakerphoneOn -> Icons.AutoMirrored.Filled.VolumeUp
                else -> Icons.AutoMirrored.Filled.VolumeOff
            },
            contentDescription = when {
                // Speakerphone on and off share one label; only icon and colours tell them apart.
                isBluetoothAudioActive -> "Bluetooth Audio"
                isSpeakerphoneOn -> "Speaker"
                else -> "Speaker"
            },
            tint = when {
                isBluetoothAudioActive -> RadioColors.cyanGlow
                isSpeakerphoneOn -> RadioColors.lcdGreen
                else -> Color.White
            },
            containerColor = when {
                isBluetoothAudioActive -> RadioColors.cyanGlow.copy(alpha = 0.22f)
                isSpeakerphoneOn -> RadioColors.lcdGreen.copy(alpha = 0.20f)
                else -> Color.White.copy(alpha = 0.12f)
            },
            borderColor = when {
                isBluetoothAudioActive -> RadioColors.cyanGlow
                isSpeakerphoneOn -> RadioColors.lcdGreen
                else -> Color.White.copy(alpha = 0.22f)
            },
            onClick = onToggleSpeakerphone
        )

        // End call (active call) / Exit fullscreen (standalone view mode).
        if (onEndCall != null && activeCall != null) {
            // The fullscreen view is dismissed before the call is ended, and this button is drawn
            // at 48.dp so it stands out from the others.
            FullscreenHudCircleButton(
                icon = Icons.Filled.CallEnd, contentDescription = "End Call",
                tint = Color.White,
                containerColor = RadioColors.txRed,
                borderColor = RadioColors.txRed,
                size = 48.dp,
                onClick = { onDismiss(); onEndCall() }
            )
        } else {
            // This branch also covers an active call with no end-call handler, which then gets an
            // exit button instead of an end-call button.
            FullscreenHudCircleButton(
                icon = Icons.Filled.FullscreenExit, contentDescription = "Exit Fullscreen",
                tint = Color.White,
                containerColor = RadioColors.cyanGlow.copy(alpha = 0.28f),
                borderColor = RadioColors.cyanGlow,
                onClick = onDismiss
            )
        }
    }
}
