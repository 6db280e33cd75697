package com.nordeza.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.webrtc.PeerInfo
import com.nordeza.app.webrtc.PeerLinkState

// Lists the peers on a channel with their friend, request, direct message and block controls.
@Composable
fun ChannelPeersDrawerBody(
    channel: String,
    powerOn: Boolean,
    peers: List<PeerInfo>,
    contacts: List<SavedContact>,
    sentFriendRequests: Set<String>,
    unreadDmCounts: Map<String, Int>,
    onAddFriend: (callsign: String, peerId: String) -> Unit,
    onPingFriend: (name: String) -> Unit,
    onOpenDm: (PeerInfo) -> Unit,
    onBlockPeer: (PeerInfo) -> Unit,
) {
    // Contacts keyed by lowercased name and, when set, lowercased username.
    val contactByKey = remember(contacts) {
        // A later contact overwrites an earlier one under the same key, so if one contact's
        // username equals another's name, the later contact in the list wins. The map is rebuilt
        // only when `contacts` changes.
        buildMap {
            contacts.forEach { contact ->
                put(contact.name.lowercase(), contact)
                // Blank usernames are left out, so a contact is keyed by its name alone unless it
                // has a username.
                if (contact.username.isNotBlank()) put(contact.username.lowercase(), contact)
            }
        }
    }

    // This is checked before the peer list, so the "no users" text never appears while the radio
    // is off.
    if (!powerOn) {
        Text(
            text = "Power on the radio to view active users on $channel.",
            modifier = Modifier.padding(12.dp),
            color = RadioColors.textMuted,
            fontSize = 11.sp,
        )
        return
    }

    if (peers.isEmpty()) {
        Text(
            text = "No other users on $channel yet — open Friends on the left rail to ping a friend here.",
            modifier = Modifier.padding(12.dp),
            color = RadioColors.textMuted,
            fontSize = 11.sp,
        )
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        peers.forEach { peerInfo ->
            val callsignLower = peerInfo.callsign.lowercase()
            // The callsign match wins over the username match. The username is tried only when it
            // is not blank.
            val matchedFriend = contactByKey[callsignLower]
                ?: peerInfo.username.takeIf { it.isNotBlank() }?.lowercase()?.let(contactByKey::get)
            // `sentFriendRequests` must hold lowercased keys for this to match. When the username
            // is blank, the second operand is null and never matches.
            val requestedFriend = callsignLower in sentFriendRequests ||
                peerInfo.username.takeIf { it.isNotBlank() }?.lowercase() in sentFriendRequests
            // Unread counts are keyed by peerId, not callsign. A peer with no entry counts as
            // zero.
            val unread = unreadDmCounts[peerInfo.peerId] ?: 0

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                color = RadioColors.panelElevated,
                border = BorderStroke(
                    1.dp,
                    if (peerInfo.isTransmitting) {
                        // The border stays red while the peer transmits, and it does so in
                        // addition to the red indicator dot.
                        RadioColors.txRed.copy(alpha = 0.60f)
                    } else {
                        RadioColors.panelBorder
                    },
                ),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The whole name area opens the direct message, just like the DM button. It
                    // takes the leftover width, so a long callsign ellipsizes instead of pushing
                    // the buttons off the row.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onOpenDm(peerInfo) },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Transmitting takes priority over link state. This order must match the
                        // status text below so the dot and label agree. Any link state other than
                        // DIRECT_P2P shows as amber.
                        val indicatorColor = when {
                            peerInfo.isTransmitting -> RadioColors.txRed
                            peerInfo.linkState == PeerLinkState.DIRECT_P2P -> RadioColors.onlineGreen
                            else -> RadioColors.txAmber
                        }
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(indicatorColor),
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // The star appears only for a matched contact marked as a
                                // favorite.
                                if (matchedFriend?.isFavorite == true) {
                                    Icon(
                                        imageVector = Icons.Filled.Star,
                                        contentDescription = "Favorite Friend",
                                        modifier = Modifier.size(13.dp),
                                        tint = RadioColors.txAmber,
                                    )
                                }
                                Text(
                                    text = peerInfo.callsign,
                                    color = RadioColors.textPrimary,
                                    fontFamily = FontFamily.Monospace,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                            Text(
                                text = buildString {
                                    // The @username part is skipped when it is blank or differs
                                    // from the callsign only in case. For example, callsign "Bob"
                                    // with username "bob" shows no handle.
                                    if (peerInfo.username.isNotBlank() && !peerInfo.username.equals(peerInfo.callsign, ignoreCase = true)) {
                                        append("@${peerInfo.username} • ")
                                    }
                                    // SPEAKING outranks P2P LIVE, which mirrors the indicator
                                    // color order above.
                                    append(
                                        when {
                                            peerInfo.isTransmitting -> "SPEAKING"
                                            peerInfo.linkState == PeerLinkState.DIRECT_P2P -> "P2P LIVE"
                                            else -> "CONNECTING"
                                        },
                                    )
                                },
                                color = RadioColors.textMuted,
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace,
                            )
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        // Exactly one of PING, PENDING or + FRIEND is shown, in that priority. A
                        // peer who is already a contact shows PING even when a request to them is
                        // still recorded.
                        if (matchedFriend != null) {
                            // The ping uses the saved contact's name, which can differ from the
                            // peer's current callsign.
                            Surface(
                                modifier = Modifier.clickable { onPingFriend(matchedFriend.name) },
                                shape = RoundedCornerShape(9.dp),
                                color = RadioColors.txAmber.copy(alpha = 0.14f),
                                border = BorderStroke(1.dp, RadioColors.txAmber.copy(alpha = 0.60f)),
                            ) {
                                Text(
                                    text = "PING",
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                    color = RadioColors.txAmber,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        } else if (requestedFriend) {
                            // PENDING has no click handler, so a second request can't be sent from
                            // here while one is outstanding.
                            Surface(
                                shape = RoundedCornerShape(9.dp),
                                color = RadioColors.txAmber.copy(alpha = 0.14f),
                                border = BorderStroke(1.dp, RadioColors.txAmber.copy(alpha = 0.50f)),
                            ) {
                                Text(
                                    text = "PENDING",
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                    color = RadioColors.txAmber,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        } else {
                            // The request is sent with the callsign as shown plus the peerId. The
                            // pending check above only looks at lowercased callsign or username.
                            Surface(
                                modifier = Modifier.clickable { onAddFriend(peerInfo.callsign, peerInfo.peerId) },
                                shape = RoundedCornerShape(9.dp),
                                color = RadioColors.primary.copy(alpha = 0.16f),
                                border = BorderStroke(1.dp, RadioColors.primary),
                            ) {
                                Text(
                                    text = "+ FRIEND",
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                    color = RadioColors.primary,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        // A violet border flags unread messages even when the count badge is hard
                        // to see.
                        Surface(
                            modifier = Modifier.clickable { onOpenDm(peerInfo) },
                            shape = RoundedCornerShape(9.dp),
                            color = RadioColors.panelBg,
                            border = BorderStroke(1.dp, if (unread > 0) RadioColors.customViolet else RadioColors.panelBorder),
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                Icon(
                                    Icons.AutoMirrored.Filled.Chat,
                                    contentDescription = "Open direct message",
                                    modifier = Modifier.size(13.dp),
                                    tint = RadioColors.secondary,
                                )
                                Text(
                                    text = "DM",
                                    color = RadioColors.textMuted,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                if (unread > 0) {
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(999.dp))
                                            .background(RadioColors.customViolet)
                                            .padding(horizontal = 4.dp, vertical = 1.dp),
                                    ) {
                                        // The count is shown as is, with no cap, so large counts
                                        // widen the badge.
                                        Text(
                                            text = unread.toString(),
                                            color = RadioColors.appBg,
                                            fontSize = 7.sp,
                                            fontWeight = FontWeight.ExtraBold,
                                        )
                                    }
                                }
                            }
                        }
                        // BLOCK is offered only to peers who are not saved contacts.
                        if (matchedFriend == null) {
                            Surface(
                                modifier = Modifier.clickable { onBlockPeer(peerInfo) },
                                shape = RoundedCornerShape(9.dp),
                                color = RadioColors.panelBg,
                                border = BorderStroke(1.dp, RadioColors.panelBorder),
                            ) {
                                Text(
                                    text = "BLOCK",
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                    color = RadioColors.txRed,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
