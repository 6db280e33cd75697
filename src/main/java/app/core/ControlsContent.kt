package app.core

import com.nordeza.app.comms.ActiveCommsCall
import com.nordeza.app.ui.FullscreenHudControls

/**
 * The control row of the fullscreen call screen (CallScreenKt's content lambda): FullscreenHudControls with the
 * screen's state and handlers.
 */
class ControlsContent(
    private val call: Any?, private val micOpen: Boolean, private val onToggleMic: Any?, private val videoEnabled: Boolean,
    private val onToggleVideo: Any?, private val onSwitchCamera: Any?, private val bluetoothActive: Boolean,
    private val speakerOn: Boolean, private val onToggleSpeaker: Any?, private val onEndCall: Any?, private val onDismiss: Any?,
) : BodyLambda({
    FullscreenHudControls(call as ActiveCommsCall?, micOpen, { fire(onToggleMic) }, videoEnabled, { fire(onToggleVideo) },
        { fire(onSwitchCamera) }, bluetoothActive, speakerOn, { fire(onToggleSpeaker) }, onEndCall?.let { { fire(it) } }, { fire(onDismiss) })
})
