/*
 * Builds the main screen's friend dialogs as composables: a friends sheet for adding callsigns,
 * answering requests and acting on each saved contact, a ping dialog that defers to
 * FriendPingDialog, and a passcode prompt for a protected channel. Every button forwards to a
 * callback the caller supplies, passing either a callsign string or, for customising, the whole
 * SavedContact. Callbacks typed Any? go through call2, so they may be either a two-argument
 * function or a value that fire accepts. Each dialog keeps only its text field in local remembered
 * state.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The main screen's friend sheets: the friends list (add by callsign, incoming requests, one row per friend), the
 * ping dialog and the passcode prompt for a ping into a protected channel.
 */
object FriendScreens {
    /**
     * Exposes the material Bluetooth vector so Java callers can read it without the Icons.Filled
     * receiver.
     */
    @JvmStatic
    fun bluetoothIcon(): ImageVector = Icons.Filled.Bluetooth

    @Suppress("UNCHECKED_CAST")
    private fun call2(action: Any?, a: Any?, b: Any?) {
        // A Kotlin Function2 gets both arguments, and any other value goes to fire with only the
        // first. So a one-argument ping handler receives the friend's name and never sees the
        // false flag.
        if (action is Function2<*, *, *>) (action as Function2<Any?, Any?, Any?>).invoke(a, b) else fire(action, a)
    }

    /**
     * Friends sheet: a callsign field that sends a friend request, the pending requests with accept/decline, and
     * the friends (favourite, customise via [onUpgradeOrCustomize], open comms, ping, remove).
     */
    @JvmStatic
    @Composable
    fun friendsSheet(
        friends: List<*>?,
        friendRequests: List<*>?,
        currentChannel: String,
        currentPasscode: String,
        onDismiss: ContentSupplier,
        onSendFriendRequest: ClickAction2,
        onAcceptFriendRequest: ClickAction2,
        onDeclineFriendRequest: ClickAction2,
        onToggleFavorite: ClickAction2,
        onRemoveFriend: ClickAction2,
        onPingFriend: Any?,
        onOpenThread: ClickAction2,
        onUpgradeOrCustomize: ClickAction2,
    ) {
        // The colour scheme is read once per composition and used by the labels and the dialog
        // background below.
        val s = scheme()
        // The typed callsign survives recomposition but is lost when the dialog leaves
        // composition, so reopening the sheet starts with an empty field.
        var callsign by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { fire(onDismiss) },
            confirmButton = { TextButton(onClick = { fire(onDismiss) }) { Text("Close") } },
            title = { Text("FRIENDS", fontWeight = FontWeight.Bold) },
            containerColor = color(s.panelBg),
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each edit is uppercased and cut to 24 characters, so pasting
                        // "alpha-team" shows "ALPHA-TEAM" and anything past the 24th character is
                        // dropped.
                        OutlinedTextField(
                            value = callsign,
                            onValueChange = { callsign = it.uppercase().take(24) },
                            label = { Text("Add friend by callsign") },
                            singleLine = true,
                            modifier = Modifier.weight(1f),
                        )
                        // ADD stays disabled while the field is blank or holds only spaces. On
                        // click the trimmed text is sent and the field cleared, so " BRAVO " goes
                        // out as "BRAVO".
                        TextButton(
                            onClick = { onSendFriendRequest.invoke(callsign.trim()); callsign = "" },
                            enabled = callsign.isNotBlank(),
                        ) { Text("ADD") }
                    }
                    // A null request list is treated as empty, which hides the REQUESTS heading
                    // entirely.
                    val requests = friendRequests.orEmpty()
                    if (requests.isNotEmpty()) {
                        Text("REQUESTS", color = color(s.textSecondary), fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        for (request in requests) {
                            // Accept and Decline get this display name: a FriendRequest's sender
                            // callsign, or the toString() of any other entry.
                            val name = (request as? com.nordeza.app.webrtc.FriendRequest)?.fromCallsign ?: request.toString()
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                Text(name, Modifier.weight(1f), color = color(s.textPrimary), fontSize = 13.sp)
                                TextButton(onClick = { onAcceptFriendRequest.invoke(name) }) { Text("Accept") }
                                TextButton(onClick = { onDeclineFriendRequest.invoke(name) }) { Text("Decline") }
                            }
                        }
                    }
                    // Entries that are not SavedContact are silently dropped; when none remain,
                    // the empty notice shows above an empty list.
                    val contacts = friends.orEmpty().filterIsInstance<SavedContact>()
                    if (contacts.isEmpty()) {
                        Text("No friends yet.", color = color(s.textMuted), fontSize = 12.sp)
                    }
                    // Caps the list at 360 dp tall; longer lists scroll inside that height.
                    LazyColumn(Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Each row gets only whether a passcode is set, not the passcode itself.
                        // Customising passes the whole contact while the other actions pass its
                        // name, and ping sends false as its second argument.
                        items(contacts) { contact ->
                            FriendListItem(
                                contact, currentChannel, currentPasscode.isNotBlank(),
                                Supplier { onToggleFavorite.invoke(contact.name) },
                                Supplier { onUpgradeOrCustomize.invoke(contact) },
                                Supplier { onOpenThread.invoke(contact.name) },
                                Supplier { call2(onPingFriend, contact.name, false) },
                                Supplier { onRemoveFriend.invoke(contact.name) },
                            )
                        }
                    }
                }
            },
        )
    }

    /** A click handler in the app's ContentSupplier shape. */
    private class Supplier(private val block: () -> Unit) : ContentSupplier {
        /**
         * Runs the wrapped click block and hands back Unit as the supplied content.
         */
        override fun getContent(): Any? {
            block()
            return Unit
        }
    }

    /** Ping dialog for one friend: the app's FriendPingDialog. */
    @JvmStatic
    @Composable
    fun pingSheet(friendName: String, currentChannel: String, currentPasscode: String, onDismiss: ContentSupplier, onSendPing: ClickAction2) =
        FriendPingDialog(friendName, currentChannel, currentPasscode, onDismiss, onSendPing)

    /** Asks for the passcode of [channel] before joining it; submit passes (channel, passcode). */
    @JvmStatic
    @Composable
    fun passcodePrompt(channel: String, onDismiss: ContentSupplier, onSubmit: Any?) {
        // Keyed on channel, so the typed passcode is cleared whenever the prompt is shown for a
        // different channel.
        var passcode by remember(channel) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { fire(onDismiss) },
            title = { Text("PASSCODE REQUIRED", fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Channel $channel is protected. Enter its passcode to join.")
                    // Join stays disabled until this field is non-blank, and it submits through
                    // call2, so a handler that is not a Function2 receives only the channel.
                    OutlinedTextField(passcode, { passcode = it }, label = { Text("Passcode") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = { call2(onSubmit, channel, passcode) }, enabled = passcode.isNotBlank()) { Text("Join") }
            },
            dismissButton = { TextButton(onClick = { fire(onDismiss) }) { Text("Cancel") } },
            containerColor = color(scheme().panelBg),
        )
    }
}
