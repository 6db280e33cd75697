package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The tune sheet's saved-custom-channels row (LazyRow content, id 3): one chip per saved channel; picking one fills
 * the channel field with its name and the passcode field with its passcode.
 */
class CustomChannelLambda(
    @JvmField val channels: Collection<*>,
    @JvmField val channelState: Any?,
    @JvmField val passcodeState: Any?,
    @JvmField val id: Int,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        savedChannelItems(scope as LazyListScope, channels.toList(), channelState, passcodeState)
        return Unit
    }
}

/** One chip per [SavedCustomChannel]; a chip whose name is in the channel field shows as selected. */
@JvmSynthetic
internal fun savedChannelItems(scope: LazyListScope, channels: List<*>, channelState: Any?, passcodeState: Any?) {
    scope.items(channels.size) { index ->
        val saved = channels[index] as SavedCustomChannel
        val selected = StateAction.get(channelState) == saved.name
        ChannelChip(if (saved.passphrase.isNullOrBlank()) saved.name else "\uD83D\uDD12 ${saved.name}", selected) {
            StateAction.set(channelState, saved.name)
            StateAction.set(passcodeState, saved.passphrase ?: "")
        }
    }
}

/** A small selectable channel chip. */
@Composable
internal fun ChannelChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val s = scheme()
    Surface(onClick = onClick, shape = RoundedCornerShape(8.dp),
        color = if (selected) color(s.primary).copy(alpha = 0.18f) else color(s.panelElevated),
        border = BorderStroke(1.dp, color(if (selected) s.primary else s.panelBorder))) {
        Text(label, Modifier.padding(horizontal = 9.dp, vertical = 5.dp), color = color(if (selected) s.primary else s.textPrimary),
            fontSize = 10.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
    }
}
