/*
 * Draws one ping invite as a single row: a bell in the accent colour, the sender's callsign, the
 * target channel with a lock when it needs a passcode, and DISMISS and JOIN buttons. The card
 * keeps no state of its own; it reads the invite and the colour scheme, and each button only hands
 * its supplier to fire, so dismissing or joining is left to the caller's suppliers.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.NotificationsActive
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
import com.nordeza.app.webrtc.PingInvite

/**
 * The main screen's ping-invite card (ComposeScreens.channelBackground's content): who pings, into which channel
 * (with a lock when it is passcode protected), and join / dismiss, in the card's accent [accent].
 */
class ChannelCardContent(
    private val invite: PingInvite,
    private val accent: Long,
    private val onDismiss: ContentSupplier,
    private val onAccept: ContentSupplier,
) : BodyLambda({
    /**
     * The scheme is read once, so the lock, the channel text and DISMISS all take their colours
     * from the same palette.
     */
    val s = scheme()
    /**
     * The 8 dp spacing sets the gaps between the bell, the text column and the two buttons.
     */
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(Icons.Filled.NotificationsActive, null, Modifier.size(18.dp), tint = color(accent))
        // weight(1f) gives the text column all the width left after the icon and buttons, so a
        // long callsign or channel name is cut off with an ellipsis instead of pushing the buttons
        // out of the row.
        Column(Modifier.weight(1f)) {
            // One line only, so the card keeps the same height whatever the callsign's length.
            Text("PING FROM ${invite.fromCallsign}", color = color(accent), fontSize = 11.sp, fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Without a passcode there is no lock, and the channel text starts at the column's
                // left edge.
                if (invite.isPasscodeProtected) {
                    Icon(Icons.Filled.Lock, null, Modifier.size(11.dp).padding(end = 2.dp), tint = color(s.textSecondary))
                }
                Text("Join ${invite.privateChannel}", color = color(s.textPrimary), fontSize = 12.sp, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
            }
        }
        // DISMISS is drawn in the muted secondary colour, so the accent-coloured JOIN stands out
        // as the main action.
        TextButton(onClick = { fire(onDismiss) }) { Text("DISMISS", color = color(s.textSecondary), fontSize = 11.sp) }
        // JOIN is the only label in bold and in the accent colour, matching the bell and the
        // header line.
        TextButton(onClick = { fire(onAccept) }) { Text("JOIN", color = color(accent), fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    }
})
