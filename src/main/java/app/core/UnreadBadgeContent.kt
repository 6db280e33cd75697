package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The channel-users button's content: a people icon and the number of stations on the channel (the peers and this
 * one), then the unread direct-message count as a red badge when there is any. Tinted [accent] while the users
 * list is open or messages wait.
 */
class UnreadBadgeContent(
    private val unreadCount: Int,
    private val state: RadioUiState,
    private val accent: Long,
    private val usersOpen: Any?,
) : BodyLambda({
    val s = scheme()
    val active = StateAction.get(usersOpen) == true || unreadCount > 0
    val tint = color(if (active) accent else s.textSecondary)
    Row(
        Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(Icons.Filled.Group, "Channel users", Modifier.size(15.dp), tint = tint)
        Text("${state.peers.size + 1}", color = tint, fontSize = 11.sp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace)
        if (unreadCount > 0) {
            Box(Modifier.clip(CircleShape).background(color(s.txRed)).padding(horizontal = 5.dp, vertical = 1.dp)) {
                Text(if (unreadCount > 99) "99+" else "$unreadCount", color = color(ColorValue.WHITE), fontSize = 9.sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }
})
