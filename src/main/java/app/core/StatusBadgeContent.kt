/*
 * Draws one horizontal banner row for a pending friend request: an icon, a two-line text column
 * that takes the remaining width, and text buttons that fire the given callbacks on click. The
 * VIEW button appears only when more than one request is waiting.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.webrtc.FriendRequest

/**
 * The main screen's incoming friend-request banner (ComposeScreens.statusBadge's content): who asks, how many more
 * requests wait ([count] in all, the rest in the friends sheet through [onShowAll]), and accept / decline.
 */
class StatusBadgeContent(
    private val count: Int,
    private val request: FriendRequest,
    private val onShowAll: ContentSupplier,
    private val onAccept: ContentSupplier,
    private val onDecline: ContentSupplier,
) : BodyLambda({
    /**
     * The color scheme is read once here and reused for every colour below.
     */
    val s = scheme()
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(Icons.Filled.PersonAdd, null, Modifier.size(18.dp), tint = color(s.primary))
        // weight(1f) lets the text column take whatever width the icon and buttons leave, so a
        // long callsign is cut with an ellipsis instead of pushing the buttons out of the row.
        Column(Modifier.weight(1f)) {
            Text("FRIEND REQUEST", color = color(s.primary), fontSize = 10.sp, fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace)
            // For example, count 3 gives " (+2 more)"; a count of 1 or less gives an empty suffix,
            // since the banner itself already shows one request.
            val more = if (count > 1) " (+${count - 1} more)" else ""
            Text("${request.fromCallsign} wants to add you$more", color = color(s.textPrimary), fontSize = 12.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (count > 1) {
            TextButton(onClick = { fire(onShowAll) }) { Text("VIEW", fontSize = 11.sp) }
        }
        TextButton(onClick = { fire(onDecline) }) { Text("DECLINE", color = color(s.textSecondary), fontSize = 11.sp) }
        TextButton(onClick = { fire(onAccept) }) { Text("ACCEPT", color = color(s.primary), fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    }
})
