/*
 * Renders one saved contact as a bordered card. The left side shows a presence dot, the name and a
 * status line built from the contact's fields. The right side holds four controls that only
 * forward taps to the caller's lambdas. The composable keeps no state of its own, so the star,
 * colours and labels change only when the caller recomposes it with an updated contact or channel.
 */
package com.nordeza.app.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.contacts.SavedContact

// Draws a single friend row, with its status dot, name, status line and action buttons.
@Composable
internal fun FriendRowCard(
    contact: SavedContact,
    currentChannel: String,
    isPasscodeProtected: Boolean,
    onToggleFavorite: () -> Unit,
    onOpenComms: () -> Unit,
    onPing: () -> Unit,
    onRemoveClick: () -> Unit
) {
    // Favourite contacts get a translucent amber border instead of the panel border, so favourite
    // state shows on the card outline as well as on the star.
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = RadioColors.panelElevated, border = BorderStroke(1.dp, if (contact.isFavorite) RadioColors.txAmber.copy(alpha = 0.55f) else RadioColors.panelBorder)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this group whatever width the action row leaves, so a long name is
            // ellipsized instead of pushing the buttons off the card.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f)) {
                // An 8dp square clipped to a circle, green when isOnlineNow is true and muted
                // otherwise.
                Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(if (contact.isOnlineNow) RadioColors.onlineGreen else RadioColors.textMuted))
                Column {
                    // A single line with ellipsis keeps every card the same height whatever the
                    // name length.
                    Text(
                        text = contact.name,
                        color = RadioColors.textPrimary,
                        fontSize = 13.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = buildString {
                            // The handle is added only when it is non-blank and differs from the
                            // display name ignoring case. For example, name "Ana" with username
                            // "ana" yields just "PING READY", while username "ana_r" yields
                            // "@ana_r • PING READY".
                            if (contact.username.isNotBlank() && !contact.username.equals(contact.name, ignoreCase = true)) {
                                append("@${contact.username} • ")
                            }
                            // The label depends only on isOnlineNow, and its colour below follows
                            // the same flag.
                            append(if (contact.isOnlineNow) "ON CHANNEL" else "PING READY")
                        },
                        color = if (contact.isOnlineNow) RadioColors.lcdGreen else RadioColors.textMuted,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping only calls onToggleFavorite, and the icon flips once the caller supplies
                // a contact whose isFavorite has changed.
                IconButton(onClick = onToggleFavorite, modifier = Modifier.size(32.dp)) {
                    Icon(
                        imageVector = if (contact.isFavorite) Icons.Default.Star else Icons.Default.StarBorder,
                        contentDescription = if (contact.isFavorite) "Unfavorite" else "Favorite",
                        tint = if (contact.isFavorite) RadioColors.txAmber else RadioColors.textSecondary,
                        modifier = Modifier.size(18.dp)
                    )
                }
                // clickable on the Surface makes the whole pill the tap target for onOpenComms.
                // The channel it shows comes from the currentChannel parameter, not from the
                // contact, so every row shows the same channel.
                Surface(
                    modifier = Modifier.clickable(onClick = onOpenComms),
                    shape = RoundedCornerShape(10.dp),
                    color = RadioColors.txAmber.copy(alpha = 0.16f),
                    border = BorderStroke(1.dp, RadioColors.txAmber.copy(alpha = 0.7f))
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = "COMMS",
                            color = RadioColors.txAmber,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Monospace
                        )
                        // When isPasscodeProtected is true, a fixed prefix is prepended to the
                        // channel name. The single line with ellipsis keeps long names inside the
                        // pill.
                        Text(
                            text = if (isPasscodeProtected) "\uD83D\uDD12 $currentChannel" else currentChannel,
                            color = RadioColors.textPrimary,
                            fontSize = 10.sp,
                            fontFamily = FontFamily.Monospace,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // Ping is tinted onlineGreen for online contacts and lcdGreen otherwise. The
                // button stays clickable in both cases.
                IconButton(onClick = onPing, modifier = Modifier.size(32.dp)) {
                    Icon(
                        imageVector = Icons.Default.NotificationsActive,
                        contentDescription = "Ping saved contact",
                        tint = if (contact.isOnlineNow) RadioColors.onlineGreen else RadioColors.lcdGreen,
                        modifier = Modifier.size(18.dp)
                    )
                }
                // The tap goes straight to onRemoveClick with no confirmation step in this
                // composable.
                IconButton(onClick = onRemoveClick, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Default.PersonRemove, contentDescription = "Remove friend", tint = RadioColors.warning, modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}
