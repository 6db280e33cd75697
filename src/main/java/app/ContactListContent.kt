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
import app.core.SavedContact
import app.core.ThemeManager

/**
 * The side rail's list (LazyColumn content): the open-mic toggle and the calls entry, then one short row per
 * contact with its online dot.
 */
class ContactListContent(
    private val contacts: List<*>, private val state: RadioUiState, private val onToggleOpenMic: Any?, private val onOpenCalls: Any?,
) : Function1<Any?, Any?> {
    private fun c(packed: Long) = Color(packed.toULong())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item {
            val s = ThemeManager.currentTheme().scheme
            val open = state.isAlwaysOnVoice
            IconButton(onClick = { (onToggleOpenMic as? Function1<Any?, Any?>)?.invoke(!open) }) {
                Icon(if (open) Icons.Filled.Mic else Icons.Filled.MicOff, "Open mic", tint = c(if (open) s.onlineGreen else s.textSecondary))
            }
        }
        list.item {
            val s = ThemeManager.currentTheme().scheme
            IconButton(onClick = { (onOpenCalls as? Function0<Any?>)?.invoke() }) {
                Icon(Icons.Filled.Call, "Calls", tint = c(s.textSecondary))
            }
        }
        list.items(contacts.size) { i ->
            val s = ThemeManager.currentTheme().scheme
            val contact = contacts[i] as? SavedContact
            val name = contact?.let { it.nickname?.takeIf { n -> n.isNotBlank() } ?: it.name } ?: contacts[i].toString()
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(6.dp).clip(RoundedCornerShape(3.dp))
                    .background(c(if (contact?.isOnlineNow == true) s.onlineGreen else s.textMuted)))
                Text(name.take(4).uppercase(), color = c(s.textSecondary), fontSize = 9.sp, fontFamily = FontFamily.Monospace, maxLines = 1)
            }
        }
        return Unit
    }
}
