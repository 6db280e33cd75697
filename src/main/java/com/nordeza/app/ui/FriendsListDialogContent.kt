/*
 * Renders the body of a friends dialog: a name field that sends friend requests, two tabs that
 * flip a shared favorites-only flag, and a scrolling list of pending requests and contacts. The
 * caller owns all state through MutableState holders and passed-in lists, so typing, the chosen
 * tab and the ping or remove targets stay visible outside this composable. The list shows either
 * favorites followed by the other contacts, or displayedFriends as given, depending on the flag
 * and on whether favorites exist. Each row receives the same callbacks and the ping and remove
 * holders.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.webrtc.FriendRequest
import kotlin.text.take
import kotlin.text.trim

/**
 * The body is a single Column expression. Its 460dp height cap lets the weighted LazyColumn fill
 * whatever height the input row and tabs leave free. No filtering happens here: the caller
 * supplies displayedFriends, favorites and others already split.
 */
@Composable
private fun FriendsListDialogContent(
    pendingRequests: List<FriendRequest>,
    onAcceptFriendRequest: (String) -> Unit,
    onDeclineFriendRequest: (String) -> Unit,
    displayedFriends: List<SavedContact>,
    favorites: List<SavedContact>,
    currentChannel: String,
    currentPassphrase: String,
    onToggleFavorite: (String) -> Unit,
    onOpenComms: (SavedContact) -> Unit,
    others: List<SavedContact>,
    onSendFriendRequest: (String) -> Unit,
    addInput: MutableState<String>,
    contacts: List<SavedContact>,
    showFavoritesOnly: MutableState<Boolean>,
    friendToPing: MutableState<SavedContact?>,
    friendToRemove: MutableState<SavedContact?>,
) = Column(
    modifier = Modifier.fillMaxWidth().heightIn(max = 460.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
) {
    Text("ADD BY USERNAME OR SCREEN NAME", color = RadioColors.textMuted,
        fontSize = 10.sp, fontFamily = FontFamily.Monospace)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = addInput.value,
            // Input is capped at 24 characters.
            onValueChange = { addInput.value = it.take(24) },
            placeholder = { Text("enter name", fontFamily = FontFamily.Monospace, fontSize = 12.sp) },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier.weight(1f)
        )
        // The name is trimmed before sending, so "  bob " sends "bob". The isNotBlank check
        // disables the button for whitespace-only input, and the isNotEmpty check after trimming
        // keeps the same guard. The field is cleared only after a request is actually sent.
        Button(
            onClick = {
                val name = addInput.value.trim()
                if (name.isNotEmpty()) { onSendFriendRequest(name); addInput.value = "" }
            },
            enabled = addInput.value.isNotBlank(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = RadioColors.lcdGreen),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp)
        ) { Text("+", fontFamily = FontFamily.Monospace) }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The ALL count uses contacts.size, not displayedFriends.size. Both chips read the same
        // flag, one negated, so exactly one chip is ever selected.
        FilterTabChip(
            label = "ALL (${contacts.size})",
            selected = !showFavoritesOnly.value,
            accent = RadioColors.lcdGreen,
            modifier = Modifier.weight(1f),
            onClick = { showFavoritesOnly.value = false },
        )
        FilterTabChip(
            label = "★ FAVORITES (${favorites.size})",
            selected = showFavoritesOnly.value,
            accent = RadioColors.txAmber,
            modifier = Modifier.weight(1f),
            onClick = { showFavoritesOnly.value = true },
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (pendingRequests.isNotEmpty()) {
            item { PendingRequestsHeader(pendingRequests) }
            // LazyColumn keys must be unique, so each pending request needs a distinct pair of
            // peer id and callsign.
            items(pendingRequests.size, key = { "req_${pendingRequests[it].fromPeerId}_${pendingRequests[it].fromCallsign}" }) { i ->
                PendingRequestRow(req = pendingRequests[i], onAccept = onAcceptFriendRequest, onDecline = onDeclineFriendRequest)
            }
        }
        // An empty displayedFriends shows only the placeholder, even when favorites or others hold
        // entries. Pending requests still appear above it.
        if (displayedFriends.isEmpty()) {
            item { NoFriendsPlaceholder(showFavoritesOnly) }
        } else if (!showFavoritesOnly.value && favorites.isNotEmpty()) {
            // The grouped layout is used only on the ALL tab with at least one favorite. For
            // example, 2 favorites and 3 others produce a header, 2 favorite rows, the FRIENDS
            // header and 3 friend rows. The fav_, fr_ and disp_ prefixes keep keys distinct across
            // sections, but names must be unique within each list.
            item { FriendsSectionHeader("★ FAVORITES", RadioColors.txAmber) }
            items(favorites.size, key = { "fav_${favorites[it].name}" }) { i ->
                FavoriteRow(
                    favorites = favorites, index = i,
                    currentChannel = currentChannel, currentPassphrase = currentPassphrase,
                    onToggleFavorite = onToggleFavorite, onOpenComms = onOpenComms,
                    friendToPing = friendToPing, friendToRemove = friendToRemove)
            }
            // The header is skipped when others is empty, and items with size 0 emits nothing.
            if (others.isNotEmpty()) {
                item { FriendsSectionHeader("FRIENDS", RadioColors.lcdGreen) }
            }
            items(others.size, key = { "fr_${others[it].name}" }) { i ->
                OtherRow(
                    others = others, index = i,
                    currentChannel = currentChannel, currentPassphrase = currentPassphrase,
                    onToggleFavorite = onToggleFavorite, onOpenComms = onOpenComms,
                    friendToPing = friendToPing, friendToRemove = friendToRemove)
            }
        } else {
            // This branch covers the favorites tab, or the ALL tab when there are no favorites,
            // and lists displayedFriends flat in the order given.
            items(displayedFriends.size, key = { "disp_${displayedFriends[it].name}" }) { i ->
                DisplayedRow(
                    displayed = displayedFriends, index = i,
                    currentChannel = currentChannel, currentPassphrase = currentPassphrase,
                    onToggleFavorite = onToggleFavorite, onOpenComms = onOpenComms,
                    friendToPing = friendToPing, friendToRemove = friendToRemove)
            }
        }
    }
}
