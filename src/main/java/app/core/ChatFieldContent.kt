package app.core

import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.nordeza.app.signaling.SignalingState

/**
 * The channel chat field's placeholder (id 8): the reply target's sender while replying, the channel while
 * connected, otherwise that the radio is not connected.
 */
class ChatFieldContent(private val id: Int, private val state: RadioUiState, private val replyTarget: Any?) : BodyLambda({
    val reply = StateAction.get(replyTarget) as? ChatMessage
    val text = when {
        reply != null -> "Reply to ${reply.fromCallsign}..."
        state.signalingState == SignalingState.CONNECTED -> "Message ${state.channel}..."
        else -> "Not connected"
    }
    Text(text, color = color(scheme().textMuted), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
})
