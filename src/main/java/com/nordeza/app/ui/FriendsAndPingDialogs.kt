package com.nordeza.app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.webrtc.PeerInfo

@Composable
fun ChannelUsersDropdownCard(
    channel: String,
    isPoweredOn: Boolean,
    peers: List<PeerInfo>,
    contacts: List<SavedContact>,
    sentFriendRequests: Set<String>,
    unreadDmCounts: Map<String, Int>,
    onAddFriend: (String, String) -> Unit,
    onPingFriend: (String) -> Unit,
    onOpenDm: (PeerInfo) -> Unit,
    onBlockPeer: (PeerInfo) -> Unit
) {
    var isOpen by remember { mutableStateOf(false) }
    // Contacts keyed by lowercase name and, when set, lowercase username
    val contactsByName = remember(contacts) {
        buildMap {
            contacts.forEach {
                put(it.name.lowercase(), it)
                if (it.username.isNotBlank()) put(it.username.lowercase(), it)
            }
        }
    }
    val totalUnread = remember(unreadDmCounts, peers) {
        peers.sumOf { unreadDmCounts[it.peerId] ?: 0 }
    }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = RadioColors.panelBg,
        border = BorderStroke(
            1.dp,
            when {
                totalUnread > 0 -> RadioColors.customViolet.copy(alpha = 0.75f)
                isOpen -> RadioColors.lcdGreen.copy(alpha = 0.6f)
                else -> RadioColors.panelBorder
            }
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isOpen = !isOpen }
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Group,
                        contentDescription = "Channel users",
                        tint = if (peers.isNotEmpty()) RadioColors.lcdGreen else RadioColors.textMuted,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = "USERS ON $channel (${peers.size})",
                        color = RadioColors.textPrimary,
                        fontFamily = FontFamily.Monospace,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    val talker = peers.firstOrNull { it.isTransmitting }
                    if (talker != null) {
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            color = RadioColors.txRed.copy(alpha = 0.2f),
                            border = BorderStroke(1.dp, RadioColors.txRed.copy(alpha = 0.6f))
                        ) {
                            ChannelUsersTransmittingLabel(talker = talker)
                        }
                    } else if (totalUnread > 0) {
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            color = RadioColors.customViolet.copy(alpha = 0.22f),
                            border = BorderStroke(1.dp, RadioColors.customViolet)
                        ) {
                            ChannelUsersUnreadLabel(totalUnread = totalUnread)
                        }
                    }
                }
                Icon(
                    imageVector = if (isOpen) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                    contentDescription = "Toggle channel users dropdown",
                    tint = RadioColors.lcdGreen,
                    modifier = Modifier.size(20.dp)
                )
            }

            AnimatedVisibility(visible = isOpen, enter = expandVertically(), exit = shrinkVertically()) {
                ChannelUsersDropdownList(
                    channel = channel,
                    isPoweredOn = isPoweredOn,
                    peers = peers,
                    contacts = contacts,
                    sentFriendRequests = sentFriendRequests,
                    unreadDmCounts = unreadDmCounts,
                    onAddFriend = onAddFriend,
                    onPingFriend = onPingFriend,
                    onOpenDm = onOpenDm,
                    onBlockPeer = onBlockPeer
                )
            }
        }
    }
}

@Composable
private fun ChannelUsersTransmittingLabel(talker: PeerInfo) {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(RadioColors.txRed, RoundedCornerShape(3.dp))
        )
        Text(
            text = "${talker.nickname} TX",
            color = RadioColors.txRed,
            fontSize = 10.sp,
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun ChannelUsersUnreadLabel(totalUnread: Int) {
    Text(
        text = "$totalUnread unread",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = RadioColors.customVioletLight,
        fontSize = 10.sp,
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun ChannelUsersDropdownList(
    channel: String,
    isPoweredOn: Boolean,
    peers: List<PeerInfo>,
    contacts: List<SavedContact>,
    sentFriendRequests: Set<String>,
    unreadDmCounts: Map<String, Int>,
    onAddFriend: (String, String) -> Unit,
    onPingFriend: (String) -> Unit,
    onOpenDm: (PeerInfo) -> Unit,
    onBlockPeer: (PeerInfo) -> Unit
) {
    val contactNamesLower = remember(contacts) {
        contacts.flatMap {
            buildList {
                add(it.name.lowercase())
                if (it.username.isNotBlank()) add(it.username.lowercase())
            }
        }.toSet()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        if (!isPoweredOn) {
            Text(
                text = "POWER ON TO SEE LIVE USERS",
                color = RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace
            )
            return
        }

        if (peers.isEmpty()) {
            Text(
                text = "NO OTHER USERS ON $channel",
                color = RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace
            )
            return
        }

        peers.forEach { peer ->
            ChannelUsersRow(
                peer = peer,
                isContact = contactNamesLower.contains(peer.nickname.lowercase()),
                isPending = sentFriendRequests.contains(peer.nickname),
                hasUnread = (unreadDmCounts[peer.peerId] ?: 0) > 0,
                onAdd = { onAddFriend(peer.nickname, peer.color) },
                onPing = { onPingFriend(peer.nickname) },
                onOpenDm = { onOpenDm(peer) },
                onBlock = { onBlockPeer(peer) }
            )
            HorizontalDivider(
                color = RadioColors.panelBorder.copy(alpha = 0.55f),
                modifier = Modifier.padding(vertical = 2.dp)
            )
        }
    }
}
