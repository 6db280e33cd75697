/*
 * Draws the contents of an action sheet for one chat message: a header with the sender and a
 * preview, a row of quick reaction buttons with a toggle that reveals the remaining reactions, and
 * Reply, Copy and Delete actions. The caller owns all callbacks and the showMoreEmojis state, so
 * whether the sheet is expanded lives outside this class and survives recomposition. Reaction taps
 * report the emoji through onReact and then close the sheet with onDismiss, Copy writes to the
 * given clipboard before dismissing, and Reply and Delete dismiss first and then run their action.
 * Copy shows only for non-blank text and Delete only when a delete callback is supplied.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * Holds everything the sheet needs as constructor values; currentReactions maps an emoji to the
 * callsigns that reacted with it, and is matched against localCallsign to mark the local user's
 * own reactions.
 */
internal class MessageActionSheetDialogContent(
    private val onDismiss: () -> Unit,
    private val onReply: () -> Unit,
    private val copyableText: String?,
    private val clipboard: ClipboardManager,
    private val onDelete: (() -> Unit)?,
    private val senderCallsign: String,
    private val messagePreview: String,
    private val currentReactions: Map<String, List<String>>,
    private val onReact: (String) -> Unit,
    private val localCallsign: String,
    private val showMoreEmojis: MutableState<Boolean>,
) {
    /**
     * Declared as the invoke operator, so a caller draws the sheet by calling an instance like a
     * function; FlowRow below needs the experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The sender and preview sit in a bordered panel at the top so the user can see which
            // message the actions apply to.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = RadioColors.panelElevated,
                border = BorderStroke(1.dp, RadioColors.panelBorder),
            ) {
                MessageHeader(callsign = senderCallsign, preview = messagePreview)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An emoji counts as selected only if its callsign list holds localCallsign,
                // ignoring case, so "abc" matches "ABC"; an emoji missing from the map gives null,
                // and the comparison with true turns that into false.
                QUICK_REACTION_EMOJIS.forEach { emoji ->
                    val selected = currentReactions[emoji]?.any { it.equals(localCallsign, ignoreCase = true) } == true
                    Surface(
                        modifier = Modifier
                            .size(36.dp)
                            .clickable {
                                // The emoji is reported before the sheet closes, and the sheet
                                // closes on every reaction tap, whether or not the emoji was
                                // already selected.
                                onReact(emoji)
                                onDismiss()
                            },
                        shape = CircleShape,
                        color = if (selected) {
                            // Selected reactions get a translucent primary fill and a primary
                            // border; unselected ones keep the plain panel look.
                            RadioColors.primary.copy(alpha = 0.22f)
                        } else {
                            RadioColors.panelElevated
                        },
                        border = BorderStroke(
                            1.dp,
                            if (selected) RadioColors.primary else RadioColors.panelBorder,
                        ),
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            ReactionEmoji(emoji = emoji, fontSize = 18)
                        }
                    }
                }
                // Tapping flips the shared showMoreEmojis state; because that state is read during
                // composition, the flip recomposes this content, switching the icon, colours and
                // content description and showing or hiding the extra reactions below.
                Surface(
                    modifier = Modifier
                        .size(34.dp)
                        .clickable { showMoreEmojis.value = !showMoreEmojis.value },
                    shape = CircleShape,
                    color = if (showMoreEmojis.value) {
                        RadioColors.primary.copy(alpha = 0.20f)
                    } else {
                        RadioColors.panelElevated
                    },
                    border = BorderStroke(
                        1.dp,
                        if (showMoreEmojis.value) RadioColors.primary else RadioColors.panelBorder,
                    ),
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = if (showMoreEmojis.value) {
                                Icons.Default.ExpandLess
                            } else {
                                Icons.Default.ExpandMore
                            },
                            contentDescription = if (showMoreEmojis.value) {
                                "More reactions expanded"
                            } else {
                                "More reactions"
                            },
                            tint = if (showMoreEmojis.value) RadioColors.primary else RadioColors.textSecondary,
                            modifier = Modifier.size(19.dp),
                        )
                    }
                }
            }
            // The extra reactions are composed only while the toggle is on, so a collapsed sheet
            // has no hidden grid.
            if (showMoreEmojis.value) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Quick emojis are filtered out so that each emoji appears once across both
                    // rows; the rest keep their order from REACTION_EMOJIS, and FlowRow wraps them
                    // onto as many lines as the width needs.
                    REACTION_EMOJIS
                        .filterNot { it in QUICK_REACTION_EMOJIS }
                        .forEach { emoji ->
                            val selected = currentReactions[emoji]?.any { it.equals(localCallsign, ignoreCase = true) } == true
                            // Expanded-grid buttons are smaller than the quick ones, 32dp circles
                            // with size 16 emoji against 36dp with size 18, but they use the same
                            // selection styling and tap behaviour.
                            Surface(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clickable {
                                        onReact(emoji)
                                        onDismiss()
                                    },
                                shape = CircleShape,
                                color = if (selected) {
                                    RadioColors.primary.copy(alpha = 0.22f)
                                } else {
                                    RadioColors.panelElevated
                                },
                                border = BorderStroke(
                                    1.dp,
                                    if (selected) RadioColors.primary else RadioColors.panelBorder,
                                ),
                            ) {
                                Box(contentAlignment = Alignment.Center) {
                                    ReactionEmoji(emoji = emoji, fontSize = 16)
                                }
                            }
                        }
                }
            }
            // The divider separates the reaction controls from the message actions below it.
            HorizontalDivider(color = RadioColors.panelBorder)
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Unlike the reaction buttons, Reply closes the sheet first and only then
                        // runs onReply.
                        onDismiss()
                        onReply()
                    },
                shape = RoundedCornerShape(12.dp),
                color = RadioColors.primary.copy(alpha = 0.14f),
                border = BorderStroke(1.dp, RadioColors.primary.copy(alpha = 0.55f)),
            ) {
                Text(
                    text = "Reply",
                    color = RadioColors.textPrimary,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp),
                )
            }
            // isNullOrBlank hides Copy for null, empty or whitespace-only text; since copyableText
            // is a private val, the check smart-casts it to a non-null String for the clipboard
            // call.
            if (!copyableText.isNullOrBlank()) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The plain string is wrapped in an AnnotatedString because that is
                            // the type this ClipboardManager setText takes.
                            clipboard.setText(AnnotatedString(copyableText))
                            onDismiss()
                        },
                    shape = RoundedCornerShape(12.dp),
                    color = RadioColors.panelElevated,
                    border = BorderStroke(1.dp, RadioColors.panelBorder),
                ) {
                    Text(
                        text = "Copy",
                        color = RadioColors.textPrimary,
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp),
                    )
                }
            }
            // A null onDelete hides the button entirely; the null check also smart-casts the
            // private val so it can be called directly inside the click handler.
            if (onDelete != null) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The sheet is dismissed before onDelete runs, the same order as
                            // Reply.
                            onDismiss()
                            onDelete()
                        },
                    shape = RoundedCornerShape(12.dp),
                    color = RadioColors.txRed.copy(alpha = 0.12f),
                    border = BorderStroke(1.dp, RadioColors.txRed.copy(alpha = 0.45f)),
                ) {
                    // The label and the red tint mark this as the destructive action, set apart
                    // from the neutral Copy and the primary-tinted Reply.
                    Text(
                        text = "Delete message for everyone",
                        color = RadioColors.txRed,
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}
