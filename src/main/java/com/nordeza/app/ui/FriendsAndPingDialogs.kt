/*
 * Builds the Compose UI that lists the peers on a radio-style channel and invites friends, along
 * with a filter chip and a passcode prompt. Two peer views exist. ChannelUsersDropdownCard is a
 * collapsible card that hands its rows to ChannelUsersDropdownList. ChannelPeersDrawerBody lists
 * the same peers with inline actions. The only state here is local Compose state, and every user
 * action goes back out through callback lambdas. Friend status is worked out on each recomposition
 * by comparing lowercased peer callsigns and usernames with saved contacts' names and usernames.
 * FriendsListDialog composes FriendPingDialog only while it holds a contact to ping and a ping
 * callback.
 */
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.draw.clip
import com.nordeza.app.webrtc.PeerLinkState
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField

/**
 * The header always sums up the channel: the peer count, a badge, and a border colour picked by
 * priority. Tapping the header flips isOpen, which animates ChannelUsersDropdownList in or out.
 * Every list-related parameter is passed through to that list unchanged.
 */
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
    // Starts closed. Because remember is used rather than rememberSaveable, the open state lasts
    // across recompositions but is lost when the activity is recreated.
    var isOpen by remember { mutableStateOf(false) }
    // Contacts keyed by lowercase name and, when set, lowercase username
    val contactsByName = remember(contacts) {
        // Later puts overwrite earlier ones, so when two contacts share a lowercased name or
        // username, the contact later in the list wins that key.
        buildMap {
            contacts.forEach {
                put(it.name.lowercase(), it)
                if (it.username.isNotBlank()) put(it.username.lowercase(), it)
            }
        }
    }
    // Counts unread messages only for peers now on the channel; a peer with no entry adds 0.
    // Example: peers A and B with counts {A:2, C:5} give 2, because C is not a listed peer. The
    // value is recomputed whenever either key changes by equality.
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
                // Unread outranks the open state: with 3 unread messages the border stays violet
                // even while the card is expanded, and green shows only when the card is open with
                // nothing unread.
                totalUnread > 0 -> RadioColors.customViolet.copy(alpha = 0.75f)
                isOpen -> RadioColors.lcdGreen.copy(alpha = 0.6f)
                else -> RadioColors.panelBorder
            }
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The whole header row is the toggle. Because clickable comes before padding, taps on
            // the padded margin also count.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isOpen = !isOpen }
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives this group all the width the chevron leaves over, so a long
                // channel name ellipsizes instead of pushing the chevron out of view.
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
                    // The title line is kept to one line with an ellipsis, so channel name and
                    // count never wrap under the icon.
                    Text(
                        text = "USERS ON $channel (${peers.size})",
                        color = RadioColors.textPrimary,
                        fontFamily = FontFamily.Monospace,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Only the first transmitting peer in list order is named, even if several
                    // peers have isTransmitting set.
                    val talker = peers.firstOrNull { it.isTransmitting }
                    // The transmitting badge takes the place of the unread badge; the unread total
                    // shows only while nobody is transmitting.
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

            // The list stays composed only while visible or animating, so its remembered contact
            // set is rebuilt each time the card opens.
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

/**
 * Header badge for the current talker: a red dot followed by the callsign and "TX".
 */
@Composable
private fun ChannelUsersTransmittingLabel(talker: PeerInfo) {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 6dp box with a 3dp corner radius, half its size, so it draws as a circle.
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(RadioColors.txRed, RoundedCornerShape(3.dp))
        )
        Text(
            text = "${talker.callsign} TX",
            color = RadioColors.txRed,
            fontSize = 10.sp,
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Violet header badge showing the summed unread DM count as "<n> unread".
 */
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

/**
 * Expanded body of the card. It shows a power-off notice, an empty-channel notice, or one
 * ChannelUsersRow per peer with a divider after each. Per-peer flags are worked out here, and each
 * callback is bound to its peer before being passed down.
 */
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
    // A flat set of lowercased contact names and non-blank usernames, used only for membership
    // tests. It is rebuilt when contacts changes by equality.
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
        // The power check runs before the empty check, so while powered off no peers are listed
        // even if peers is non-empty.
        if (!isPoweredOn) {
            Text(
                text = "POWER ON TO SEE LIVE USERS",
                color = RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace
            )
            // Column is inline, so this return leaves ChannelUsersDropdownList itself, and the
            // notice is the column's only child.
            return
        }

        if (peers.isEmpty()) {
            Text(
                text = "NO OTHER USERS ON $channel",
                color = RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace
            )
            // Same early exit: an empty peer list leaves just the "no other users" line inside the
            // padded column.
            return
        }

        // isContact compares the lowercased callsign with contact names and usernames. isPending
        // is an exact, case-sensitive lookup of the raw callsign. Example: callsign "Alpha" with a
        // contact named "alpha" is a contact, but a pending set of {"alpha"} does not mark it
        // pending. The add callback receives the callsign and the username.
        peers.forEach { peer ->
            ChannelUsersRow(
                peer = peer,
                isContact = contactNamesLower.contains(peer.callsign.lowercase()),
                isPending = sentFriendRequests.contains(peer.callsign),
                hasUnread = (unreadDmCounts[peer.peerId] ?: 0) > 0,
                onAdd = { onAddFriend(peer.callsign, peer.username) },
                onPing = { onPingFriend(peer.callsign) },
                onOpenDm = { onOpenDm(peer) },
                onBlock = { onBlockPeer(peer) }
            )
            // A divider follows every row, the last one included.
            HorizontalDivider(
                color = RadioColors.panelBorder.copy(alpha = 0.55f),
                modifier = Modifier.padding(vertical = 2.dp)
            )
        }
    }
}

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
        // Built the same way as the card's map: for duplicate keys the later contact replaces the
        // earlier one, and the map is rebuilt only when contacts changes.
        buildMap {
            contacts.forEach { contact ->
                put(contact.name.lowercase(), contact)
                if (contact.username.isNotBlank()) put(contact.username.lowercase(), contact)
            }
        }
    }

    // This early return comes before the Column, so a powered-off drawer shows only this padded
    // notice, whatever peers holds.
    if (!powerOn) {
        Text(
            text = "Power on the radio to view active users on $channel.",
            modifier = Modifier.padding(12.dp),
            color = RadioColors.textMuted,
            fontSize = 11.sp,
        )
        return
    }

    // With power on but no peers, a notice replaces the list and points the user to the Friends
    // rail.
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
        // Each peer becomes one bordered card. The friend match, pending flag and unread count are
        // all derived fresh on every recomposition.
        peers.forEach { peerInfo ->
            val callsignLower = peerInfo.callsign.lowercase()
            // The callsign lookup wins. The username is tried only when the callsign matches no
            // contact and the username is non-blank. Example: callsign "K1" matches nothing, but
            // username "Sam" finds a contact named "sam".
            val matchedFriend = contactByKey[callsignLower]
                ?: peerInfo.username.takeIf { it.isNotBlank() }?.lowercase()?.let(contactByKey::get)
            // A peer is pending when its lowercased callsign or lowercased non-blank username is
            // in sentFriendRequests. Set entries are compared as stored, so only lowercase entries
            // can match. A blank username becomes null, which never matches.
            val requestedFriend = callsignLower in sentFriendRequests ||
                peerInfo.username.takeIf { it.isNotBlank() }?.lowercase() in sentFriendRequests
            // A missing entry counts as 0, which hides the unread badge and keeps the DM border
            // grey.
            val unread = unreadDmCounts[peerInfo.peerId] ?: 0

            // The card border turns red only while the peer is transmitting; otherwise it uses the
            // plain panel border.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                color = RadioColors.panelElevated,
                border = BorderStroke(
                    1.dp,
                    if (peerInfo.isTransmitting) {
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
                    // The dot, name and status area is a second tap target that opens the DM,
                    // calling the same onOpenDm as the DM button.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onOpenDm(peerInfo) },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Transmitting outranks link state, and every link state other than
                        // DIRECT_P2P shows amber. The status text below follows the same order.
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
                                // The safe call gives null when no contact matched, and null ==
                                // true is false, so unmatched peers never get a star.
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
                            // The status line joins an optional username prefix with a single
                            // label chosen in the same order as the dot colour.
                            Text(
                                text = buildString {
                                    // The prefix appears only for a non-blank username that
                                    // differs from the callsign ignoring case. Example: callsign
                                    // "Echo" with username "echo" shows just "P2P LIVE", while
                                    // username "sam" shows "@sam • P2P LIVE".
                                    if (peerInfo.username.isNotBlank() && !peerInfo.username.equals(peerInfo.callsign, ignoreCase = true)) {
                                        append("@${peerInfo.username} • ")
                                    }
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
                    // Shows exactly one of PING, PENDING or + FRIEND, then DM, then BLOCK only for
                    // peers that are not contacts.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        // A matched contact outranks a pending request, so a peer that is both
                        // gets PING.
                        if (matchedFriend != null) {
                            // The ping uses the saved contact's name, not the peer's callsign, so
                            // a peer matched through its username pings under the contact's name.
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
                            // PENDING has no click handler; it only marks that a request was
                            // already sent.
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
                            // This row's add action passes the callsign and the peerId to
                            // onAddFriend.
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
                        // The DM button border turns violet when there are unread messages,
                        // matching the badge inside.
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
                                    // A 999dp corner radius turns the badge into a pill at any
                                    // width, whether the count has one digit or three.
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(999.dp))
                                            .background(RadioColors.customViolet)
                                            .padding(horizontal = 4.dp, vertical = 1.dp),
                                    ) {
                                        // The full count is shown with no cap, so large counts
                                        // simply widen the pill.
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
                        // BLOCK is offered only when the peer matched no saved contact, so
                        // contacts cannot be blocked from this drawer.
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

/**
 * Only the ping flow composes anything here. While pendingPing holds a contact and onPingFriend is
 * non-null, FriendPingDialog is shown; otherwise this composable emits no UI.
 */
@Composable
fun FriendsListDialog(
    contacts: List<SavedContact>,
    currentChannel: String,
    currentPassphrase: String,
    onDismiss: () -> Unit,
    onJoinChannel: (name: String, passphrase: String) -> Unit,
    onRemoveContact: (SavedContact) -> Unit,
    onRenameContact: (SavedContact, String) -> Unit,
    onPingFriend: ((name: String, customInvitation: Boolean) -> Unit)? = null
) {
    var pendingRemove by remember { mutableStateOf<SavedContact?>(null) }
    var nameInput by remember { mutableStateOf("") }
    var menuExpanded by remember { mutableStateOf(false) }
    var pendingRename by remember { mutableStateOf<SavedContact?>(null) }
    var pendingPing by remember { mutableStateOf<SavedContact?>(null) }

    // pendingPing is a delegated property, which Kotlin cannot smart-cast. Copying it into a local
    // val makes it non-null inside the branch and in the lambdas below.
    val pingTarget = pendingPing
    // Both conditions are needed: with a null callback no ping dialog appears, even when a target
    // is set.
    if (pingTarget != null && onPingFriend != null) {
        // Cancelling clears only the ping target. Sending reports the name and the invitation
        // kind, clears the target, then calls onDismiss, which closes the friends list too.
        FriendPingDialog(
            friendName = pingTarget.name,
            currentChannel = currentChannel,
            currentPassphrase = currentPassphrase,
            onDismiss = { pendingPing = null },
            onSendPing = { customInvitation ->
                onPingFriend(pingTarget.name, customInvitation)
                pendingPing = null
                onDismiss()
            }
        )
    }
}

/**
 * The confirm slot is left empty. The two tappable panels act as confirm actions: the first calls
 * onSendPing(false), the second onSendPing(true). Cancel and outside taps call onDismiss. The
 * dialog never hides itself; the caller has to drop it from composition.
 */
@Composable
fun FriendPingDialog(
    friendName: String,
    currentChannel: String,
    currentPassphrase: String,
    onDismiss: () -> Unit,
    onSendPing: (customInvitation: Boolean) -> Unit
) {
    // A passphrase that is blank or only whitespace counts as none, which picks the open-room
    // wording for both lines of the first option.
    val hasPassphrase = currentPassphrase.isNotBlank()

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.NotificationsActive,
                    contentDescription = null,
                    tint = RadioColors.txAmber,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    "PING ${friendName}",
                    color = RadioColors.txAmber,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    "Send a phone notification inviting ${friendName} to join \u2014 even if OpComms is closed.",
                    color = RadioColors.textSecondary,
                    fontSize = 12.sp
                )
                // standard one-tap invitation
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable { onSendPing(false) },
                    color = RadioColors.lcdGreen.copy(alpha = 0.14f),
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.dp, RadioColors.lcdGreen),
                ) {
                    Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                        // With a passphrase, the channel name is left out. Without one, the
                        // channel is named, and a blank channel shows an em dash instead.
                        Text(
                            if (hasPassphrase) "Use current room & password"
                            else "Use current room (${currentChannel.ifBlank { "\u2014" }})",
                            color = RadioColors.lcdGreen,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        // The passphrase itself is never rendered; a protected room shows only a
                        // fixed masked label.
                        Text(
                            if (hasPassphrase) "+Room/Pass: \u2022\u2022\u2022\u2022\u2022 (protected)"
                            else "Open room \u2014 no password",
                            color = RadioColors.textMono,
                            fontFamily = FontFamily.Monospace,
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // in-app invitation
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable { onSendPing(true) },
                    color = RadioColors.customViolet.copy(alpha = 0.14f),
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.dp, RadioColors.customViolet),
                ) {
                    Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                        // The violet panel is the in-app choice and sends true; it sits below the
                        // standard option, which sends false.
                        Text(
                            "Send in-app invitation instead",
                            color = RadioColors.customViolet,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        Text(
                            "Open text message + QR. Free, total P2P, no Internet",
                            color = RadioColors.textMono,
                            fontFamily = FontFamily.Monospace,
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        },
        containerColor = RadioColors.panelElevated,
        shape = RoundedCornerShape(20.dp)
    )
}

/**
 * The selected state drives three things: the border and text turn the accent colour and the fill
 * becomes a 16% accent tint. The clickable is added after the caller's modifier, so caller sizing
 * such as weight sets the tap area.
 */
@Composable
internal fun FilterTabChip(
    label: String,
    selected: Boolean,
    accent: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    Surface(
        modifier = modifier.clickable { onClick() },
        shape = shape,
        color = if (selected) accent.copy(alpha = 0.16f) else RadioColors.panelElevated,
        border = BorderStroke(1.dp, if (selected) accent else RadioColors.panelBorder)
    ) {
        // Horizontal padding is zero, so the chip's width comes from the caller's modifier or the
        // label, with the text centred.
        Box(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                label,
                color = if (selected) accent else RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

// Asks for a channel's passcode; the entry is capped at 40 characters and trimmed on submit.
@Composable
fun PasscodePromptDialog(
    channel: String,
    onDismiss: () -> Unit,
    onSubmit: (channel: String, password: String) -> Unit
) {
    // The entry exists only while the dialog is composed, so reopening the prompt starts with an
    // empty field.
    var passcode by remember { mutableStateOf("") }

    // The dialog does not close itself on Join; the caller decides whether to hide it after
    // onSubmit. Cancel and outside taps both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = RadioColors.panelBg,
        shape = RoundedCornerShape(20.dp),
        title = {
            Text(
                text = "Join Private Channel",
                color = RadioColors.textPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = "Channel $channel requires a passcode to connect.",
                    color = RadioColors.textSecondary,
                    fontSize = 12.sp
                )
                // Input longer than 40 characters, such as a paste, is cut to its first 40
                // characters rather than refused. Because the field is single-line, it cannot
                // contain line breaks.
                OutlinedTextField(
                    value = passcode,
                    onValueChange = { passcode = it.take(40) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Passcode", fontSize = 11.sp) },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        },
        confirmButton = {
            Button(
                onClick = { onSubmit(channel, passcode.trim()) },
                enabled = passcode.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = RadioColors.primary)
            ) {
                // Join is enabled only for a non-blank entry, so whitespace alone keeps it
                // disabled and the trimmed value passed to onSubmit is never empty.
                Text("Join", fontWeight = FontWeight.SemiBold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel", color = RadioColors.textSecondary)
            }
        }
    )
}
