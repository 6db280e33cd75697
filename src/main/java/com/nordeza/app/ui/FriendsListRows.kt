/*
 * Draws the rows of the friends list dialog: the pending-requests header, incoming-request cards
 * with accept and decline buttons, the empty-list placeholder and section headers. FavoriteRow,
 * OtherRow and DisplayedRow each take the contact at index from their own list and hand it, with
 * the same callbacks and states, to one private FriendListRow. FriendListRow turns those into
 * per-contact callbacks for FriendRowCard. Ping and remove do not act directly; they are built by
 * FriendToPingAction and FriendToRemoveAction from the contact and the caller's friendToPing or
 * friendToRemove state.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.webrtc.FriendRequest

/** The rows of the friends list dialog (FriendsListDialogContent). */

@Composable
internal fun PendingRequestsHeader(pendingRequests: List<FriendRequest>) {
    // The count comes from the list's size, so an empty list reads "(0)".
    FriendsSectionHeader("PENDING REQUESTS (${pendingRequests.size})", RadioColors.customViolet)
}

/** One incoming friend request: who asks, with accept and decline buttons (both take the caller's callsign). */
@Composable
internal fun PendingRequestRow(req: FriendRequest, onAccept: (String) -> Unit, onDecline: (String) -> Unit) {
    // The violet border sets request cards apart from friend cards.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = RadioColors.panelElevated,
        border = BorderStroke(1.dp, RadioColors.customViolet.copy(alpha = 0.55f)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(req.fromCallsign, color = RadioColors.textPrimary, fontSize = 13.sp, fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The @username line is left out when the username is blank, so that card shows
                // only the callsign.
                if (req.fromUsername.isNotBlank()) {
                    Text("@${req.fromUsername}", color = RadioColors.textMuted, fontSize = 10.sp, fontFamily = FontFamily.Monospace,
                        maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // Accept and decline both receive the request's fromCallsign, not the FriendRequest
            // object itself.
            IconButton(onClick = { onAccept(req.fromCallsign) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Check, contentDescription = "Accept", tint = RadioColors.onlineGreen, modifier = Modifier.size(18.dp))
            }
            IconButton(onClick = { onDecline(req.fromCallsign) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Close, contentDescription = "Decline", tint = RadioColors.txRed, modifier = Modifier.size(18.dp))
            }
        }
    }
}

/** Shown when the list (all friends, or favorites only) is empty. */
@Composable
internal fun NoFriendsPlaceholder(showFavoritesOnly: MutableState<Boolean>) {
    // The text is read from showFavoritesOnly.value, so it switches between the two messages when
    // the caller flips the filter.
    Text(
        text = if (showFavoritesOnly.value) "NO FAVORITES YET \u2014 TAP \u2605 ON A FRIEND" else "NO FRIENDS YET \u2014 ADD ONE ABOVE",
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        color = RadioColors.textMuted,
        fontSize = 11.sp,
        fontFamily = FontFamily.Monospace,
    )
}

/**
 * A bold monospace section title in the caller's color, with a small top gap to separate it from
 * the rows above.
 */
@Composable
internal fun FriendsSectionHeader(title: String, color: Color) {
    Text(title, modifier = Modifier.padding(top = 4.dp), color = color, fontSize = 10.sp,
        fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
}

/**
 * Draws favorites[index]; the index must be within favorites, or the list lookup throws.
 */
@Composable
internal fun FavoriteRow(
    favorites: List<SavedContact>, index: Int, currentChannel: String, currentPassphrase: String,
    onToggleFavorite: (String) -> Unit, onOpenComms: (SavedContact) -> Unit,
    friendToPing: MutableState<SavedContact?>, friendToRemove: MutableState<SavedContact?>,
) = FriendListRow(favorites[index], currentChannel, currentPassphrase, onToggleFavorite, onOpenComms, friendToPing, friendToRemove)

/**
 * Draws others[index] through the same card as favorites; the index must be within others.
 */
@Composable
internal fun OtherRow(
    others: List<SavedContact>, index: Int, currentChannel: String, currentPassphrase: String,
    onToggleFavorite: (String) -> Unit, onOpenComms: (SavedContact) -> Unit,
    friendToPing: MutableState<SavedContact?>, friendToRemove: MutableState<SavedContact?>,
) = FriendListRow(others[index], currentChannel, currentPassphrase, onToggleFavorite, onOpenComms, friendToPing, friendToRemove)

/**
 * Draws displayed[index] through the same card; the index must be within displayed.
 */
@Composable
internal fun DisplayedRow(
    displayed: List<SavedContact>, index: Int, currentChannel: String, currentPassphrase: String,
    onToggleFavorite: (String) -> Unit, onOpenComms: (SavedContact) -> Unit,
    friendToPing: MutableState<SavedContact?>, friendToRemove: MutableState<SavedContact?>,
) = FriendListRow(displayed[index], currentChannel, currentPassphrase, onToggleFavorite, onOpenComms, friendToPing, friendToRemove)

/** A friend's card; favorite toggles by name, ping and remove choose the contact for their dialogs. */
@Composable
private fun FriendListRow(
    contact: SavedContact, currentChannel: String, currentPassphrase: String,
    onToggleFavorite: (String) -> Unit, onOpenComms: (SavedContact) -> Unit,
    friendToPing: MutableState<SavedContact?>, friendToRemove: MutableState<SavedContact?>,
) {
    // Each remember keeps the same lambda across recompositions while its keys are unchanged, and
    // rebuilds it when the contact or the favorite and comms callbacks change. Favorite toggles by
    // contact.name. isPasscodeProtected is true only for a non-blank passphrase, so a passphrase
    // of "   " counts as unprotected.
    FriendRowCard(
        contact = contact,
        currentChannel = currentChannel,
        isPasscodeProtected = currentPassphrase.isNotBlank(),
        onToggleFavorite = remember(onToggleFavorite, contact) { { onToggleFavorite(contact.name) } },
        onOpenComms = remember(onOpenComms, contact) { { onOpenComms(contact) } },
        onPing = remember(contact) { FriendToPingAction(contact, friendToPing) },
        onRemoveClick = remember(contact) { FriendToRemoveAction(contact, friendToRemove) },
    )
}
