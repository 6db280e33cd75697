package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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

/**
 * Holds the pending-action state for the friends list and shows the ping dialog for the contact
 * chosen for a ping.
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

    // Copied to a local val because pendingPing is a delegated state var and cannot be smart-cast;
    // the local stays non-null inside the lambdas below.
    val pingTarget = pendingPing
    // The ping dialog shows only while a contact is pending and a ping handler was supplied; with
    // the default null handler nothing appears.
    if (pingTarget != null && onPingFriend != null) {
        // Sending calls the handler, then clears pendingPing and calls onDismiss, so both dialogs
        // close together; Cancel clears only pendingPing and keeps the list open.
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
 * Asks how to invite friendName: onSendPing(false) uses the current room, onSendPing(true) sends
 * an in-app invitation instead.
 */
@Composable
fun FriendPingDialog(
    friendName: String,
    currentChannel: String,
    currentPassphrase: String,
    onDismiss: () -> Unit,
    onSendPing: (customInvitation: Boolean) -> Unit
) {
    // A passphrase of only whitespace counts as none, so the room is described as open.
    val hasPassphrase = currentPassphrase.isNotBlank()

    // The confirm slot stays empty; the two option cards below are the only send actions, each
    // firing on a single tap.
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
                // One line with an ellipsis stops a long friend name from wrapping the title row.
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
                        // With a passphrase the room name is not shown; without one, a blank
                        // channel shows a dash instead of an empty pair of brackets.
                        Text(
                            if (hasPassphrase) "Use current room & password"
                            else "Use current room (${currentChannel.ifBlank { "\u2014" }})",
                            color = RadioColors.lcdGreen,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        // The passphrase itself is never rendered; a fixed row of bullets stands
                        // in for it.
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
