/*
 * Holds the state and callbacks for an active call's controls (call failure, debug, mic, camera,
 * speaker, local and remote video tracks) and forwards them unchanged to commsLambda12, along with
 * the Composer and Int it is invoked with.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import com.nordeza.app.comms.ActiveCommsCall
import org.webrtc.VideoTrack

/**
 * It implements Function2<Composer, Int, Unit>, so an instance can be passed wherever a (Composer,
 * Int) -> Unit block is expected. Every field is a val, so the values shown stay fixed for the
 * life of the instance, and new state needs a new instance.
 */
class CommsDialogsLambda12(
    private val call: ActiveCommsCall,
    private val callFailureBusy: Boolean,
    private val callDebugEnabled: Boolean,
    private val isMicMuted: Boolean,
    private val cameraEnabled: Boolean,
    private val localVideoTrack: VideoTrack?,
    private val remoteVideoTracks: Map<String, VideoTrack>,
    private val onOpenFullscreenVideo: () -> Unit,
    private val speakerEnabled: Boolean,
    private val onToggleSpeaker: (Boolean) -> Unit,
    private val onToggleDebug: () -> Unit,
    private val onToggleMic: () -> Unit,
    private val onToggleCamera: () -> Unit,
    private val onSwitchCamera: () -> Unit,
    private val onHangUp: () -> Unit,
    private val onDismissCallFailure: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Nothing is checked or changed on the way through: p1 is passed as composer and p2 as
     * composerFlags. changed and changed1 keep the values given at construction, whatever p2
     * carries.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The arguments are named, so they bind by name and not by position. Reordering these
        // lines changes nothing, but renaming a parameter of commsLambda12 breaks this call.
        commsLambda12(
            call = call,
            callFailureBusy = callFailureBusy,
            callDebugEnabled = callDebugEnabled,
            isMicMuted = isMicMuted,
            cameraEnabled = cameraEnabled,
            localVideoTrack = localVideoTrack,
            remoteVideoTracks = remoteVideoTracks,
            onOpenFullscreenVideo = onOpenFullscreenVideo,
            speakerEnabled = speakerEnabled,
            onToggleSpeaker = onToggleSpeaker,
            onToggleDebug = onToggleDebug,
            onToggleMic = onToggleMic,
            onToggleCamera = onToggleCamera,
            onSwitchCamera = onSwitchCamera,
            onHangUp = onHangUp,
            onDismissCallFailure = onDismissCallFailure,
            changed = changed,
            changed1 = changed1,
            composer = p1,
            composerFlags = p2,
        )
    }
}
