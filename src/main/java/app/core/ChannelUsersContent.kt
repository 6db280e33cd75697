/*
 * Lists the other stations on the current channel, one row each, with avatar, name, status line,
 * an unread badge and action buttons. Each row works out on every draw whether the station is a
 * saved contact and whether a friend request is pending. Messaging and pinging only write the
 * shared MutableValues (dmPeer, pingTarget) and close the list through usersOpen. Reading mail,
 * friend requests and blocking go out through the callbacks.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * The main screen's channel-users list (shown while [usersOpen]): each station on the channel with its photo, status and unread
 * direct-message count, and buttons to message it (opens [dmPeer] and marks it read), ping it (through
 * [pingTarget]), send a friend request (strangers without a pending one) and block it.
 */
class ChannelUsersContent(
    private val state: RadioUiState,
    private val onSendFriendRequest: Callback2,
    private val onMarkDmRead: ClickAction2,
    private val onBlockUser: ClickAction2,
    private val usersOpen: MutableValue,
    private val pingTarget: MutableValue,
    private val dmPeer: MutableValue,
) : BodyLambda({
    val s = scheme()
    /**
     * Any entry that is not a PeerInfo is dropped, so both the header count and the rows cover
     * only typed peers.
     */
    val peers = state.peers.filterIsInstance<PeerInfo>()
    Column(Modifier.fillMaxWidth().background(color(s.panelBg)).padding(horizontal = 10.dp, vertical = 6.dp)) {
        // The +1 counts this station too: with 3 peers the header reads "(4)", and with none it
        // reads "(1)" above the empty notice.
        Text("ON CHANNEL ${state.channel} (${peers.size + 1})", color = color(s.textSecondary), fontSize = 10.sp,
            fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
        if (peers.isEmpty()) {
            Text("No one else is on this channel", color = color(s.textMuted), fontSize = 11.sp)
        }
        for (peer in peers) {
            // The "PEER" fallback is also the name used for the contact and request checks and for
            // ping, friend request and block.
            val name = peer.callsign ?: "PEER"
            // A missing or non-Int count becomes 0, so no badge is shown.
            val unread = (state.unreadDmCounts[peer.peerId] as? Int) ?: 0
            // A station counts as known when any saved contact has the same name, ignoring case.
            val known = state.contacts.any { (it as SavedContact).name.equals(name, ignoreCase = true) }
            // Pending requests are looked up by the name in upper case with Locale.ROOT, so that
            // set has to hold upper-case names.
            val requested = state.sentFriendRequests.contains(name.uppercase(Locale.ROOT))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                SettingsScreens.AvatarBadge(name, peer.avatarB64, peer.avatarBgHex, peer.status, 28f, null, fj.wrap(currentComposer), 0)
                Column(Modifier.weight(1f).padding(start = 8.dp)) {
                    // The name turns amber while the station is transmitting.
                    Text(name, color = color(if (peer.isTransmitting) s.txAmber else s.textPrimary), fontSize = 13.sp,
                        fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    val status = statusLine(peer.status, peer.statusText)
                    if (status.isNotBlank()) {
                        Text(status, color = color(s.textSecondary), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                // The badge caps its text: 7 shows "7", 150 shows "99+".
                if (unread > 0) {
                    Text(if (unread > 99) "99+" else "$unread", Modifier.background(color(s.txRed)).padding(horizontal = 5.dp),
                        color = color(ColorValue.WHITE), fontSize = 9.sp, fontWeight = FontWeight.Bold)
                }
                // The peer's direct messages are marked read first, then its conversation is
                // opened and the list closed.
                IconButton(onClick = {
                    onMarkDmRead.invoke(peer.peerId)
                    dmPeer.setValue(peer)
                    usersOpen.setValue(false)
                }, modifier = Modifier.size(32.dp)) { Icon(Icons.Filled.Chat, "Message", tint = color(s.accentSky)) }
                // Pinging calls no callback here; it only stores the name in pingTarget and closes
                // the list.
                IconButton(onClick = {
                    pingTarget.setValue(name)
                    usersOpen.setValue(false)
                }, modifier = Modifier.size(32.dp)) { Icon(Icons.Filled.NotificationsActive, "Ping", tint = color(s.primary)) }
                // Add friend is hidden for saved contacts and for names that already have a
                // request pending.
                if (!known && !requested) {
                    IconButton(onClick = { onSendFriendRequest.invoke(name, peer.peerId) }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.PersonAdd, "Add friend", tint = color(s.onlineGreen))
                    }
                }
                // Blocking passes the display name, not the peer id.
                IconButton(onClick = { onBlockUser.invoke(name) }, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Filled.Block, "Block", tint = color(s.txRed))
                }
            }
        }
    }
})
