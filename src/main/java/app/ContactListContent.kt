package app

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
import androidx.compose.foundation.lazy.LazyListScope
import app.core.RadioUiState
import app.core.ContentSupplier
import app.core.ThemeManager
import com.nordeza.app.ui.RailChannelEntry

/**
 * The side rail's list (LazyColumn content), from what SideRail hands it: one short chip per channel option
 * ([channels], RailChannelEntry: the presets, the saved custom channels and the tuned one), the tuned one lit; a tap
 * tunes that channel through [onTuneChannel] (the rail's TuneAction, which takes the channel name); a last button
 * opens the channel picker ([onOpenPicker]).
 */
class ContactListContent(
    private val channels: List<*>, private val state: RadioUiState, private val onTuneChannel: Any?, private val onOpenPicker: Any?,
) : Function1<Any?, Any?> {
    private fun c(packed: Long) = Color(packed.toULong())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.items(channels.size) { i ->
            val s = ThemeManager.currentTheme().scheme
            val channel = channels[i] as RailChannelEntry
            val tuned = channel.name.equals(state.channel, ignoreCase = true)
            Box(Modifier.size(44.dp, 28.dp).clip(RoundedCornerShape(6.dp)).background(c(if (tuned) s.primary else s.panelBg))
                .clickable { (onTuneChannel as Function1<Any?, Any?>).invoke(channel.name) }, contentAlignment = Alignment.Center) {
                Text(channel.shortCode, color = c(if (tuned) s.chassisBg else s.textSecondary), fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
        list.item {
            val s = ThemeManager.currentTheme().scheme
            IconButton(onClick = { (onOpenPicker as ContentSupplier).getContent() }) {
                Icon(Icons.Filled.Add, "Tune channel", tint = c(s.textSecondary))
            }
        }
        return Unit
    }
}
