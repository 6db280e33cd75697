/*
 * Draws the chat-message extras: a reaction action dialog, a quoted-reply block, a row of reaction
 * chips and a reply banner above the composer. Reactions come in as a map from emoji to the
 * callsigns that chose it. The chip row counts those callsigns and highlights the chips that
 * include the local callsign. None of these composables changes message data itself; each reports
 * taps through its callbacks, and the caller updates its state and recomposes. Only the dialog
 * keeps state of its own: a flag saying whether the extra emojis are shown.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Visible across the module. In REACTION_EMOJIS these seven keep their order and come before the
 * extra set.
 */
internal val QUICK_REACTION_EMOJIS = listOf("👍", "❤️", "😂", "😮", "😢", "🔥", "🫡")

/**
 * Private, so it reaches other code only through REACTION_EMOJIS. It shares no emoji with the
 * quick set, so the combined list has 7 + 12 = 19 distinct entries.
 */
private val EXTRA_REACTION_EMOJIS = listOf(
    "👏", "🎉", "💯", "👀", "🙏", "⚡",
    "📻", "✅", "❌", "🤔", "😎", "🚀",
)

/** Every reaction the action sheet offers: the quick ones first, then the extra ones. */
internal val REACTION_EMOJIS = QUICK_REACTION_EMOJIS + EXTRA_REACTION_EMOJIS

/**
 * Puts MessageActionSheetContent inside a rounded, bordered panel in a Dialog and passes every
 * callback through unchanged. It adds only the clipboard and the show-more flag. onDelete defaults
 * to null, and the content receives it as is.
 */
@Composable
fun MessageActionSheetDialog(
    senderCallsign: String,
    messagePreview: String,
    copyableText: String?,
    currentReactions: Map<String, List<String>>,
    localCallsign: String,
    onReact: (String) -> Unit,
    onReply: () -> Unit,
    onDelete: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // A CompositionLocal can only be read during composition, so it is read here and passed down
    // as a plain parameter.
    val clipboard = LocalClipboardManager.current
    // remember keeps the flag across recompositions. It starts again at false each time the dialog
    // leaves and re-enters composition.
    var showMoreEmojis by remember { mutableStateOf(false) }

    // With the Dialog's default properties, a back press or a tap outside calls onDismiss. The
    // caller must then stop composing this dialog.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = RadioColors.panelBg,
            border = BorderStroke(1.2.dp, RadioColors.panelBorderBright),
        ) {
            // The toggle lambda flips the flag held above. That recomposes this function, so the
            // content receives the new value instead of tracking it itself.
            MessageActionSheetContent(
                senderCallsign = senderCallsign,
                messagePreview = messagePreview,
                copyableText = copyableText,
                currentReactions = currentReactions,
                localCallsign = localCallsign,
                onReact = onReact,
                onReply = onReply,
                onDelete = onDelete,
                onDismiss = onDismiss,
                clipboard = clipboard,
                showMoreEmojis = showMoreEmojis,
                onToggleMoreEmojis = { showMoreEmojis = !showMoreEmojis },
            )
        }
    }
}

/**
 * Renders a quote of the message being replied to: an optional hooked connector, then a bordered
 * box holding a small bar, the callsign with a reply icon, and up to two lines of preview. With
 * lightBubble false, the colors derive from accentColor: for example, the border is accentColor at
 * 35% alpha and the callsign is plain accentColor. With lightBubble true, they switch to
 * translucent white and black so the quote stays readable on a solid bubble.
 */
@Composable
fun SubThreadReplyQuoteBlock(
    replyToCallsign: String,
    replyToPreview: String,
    accentColor: Color = RadioColors.primary,
    lightBubble: Boolean = false,
    /** When false, only the quote box is shown. */
    showBar: Boolean = true,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Each of the five colors is chosen by lightBubble alone. accentColor has no effect once
    // lightBubble is true.
    val bubbleBg = if (lightBubble) Color.Black.copy(alpha = 0.18f) else RadioColors.panelElevated.copy(alpha = 0.9f)
    val borderCol = if (lightBubble) Color.White.copy(alpha = 0.28f) else accentColor.copy(alpha = 0.35f)
    val barColor = if (lightBubble) Color.White.copy(alpha = 0.9f) else accentColor
    val csColor = if (lightBubble) Color.White else accentColor
    val bodyColor = if (lightBubble) Color.White.copy(alpha = 0.86f) else RadioColors.textMuted

    // The clickable modifier is added only when onClick is set, so without a handler the row gets
    // no ripple and no click semantics.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBar) {
            // The stroke runs up from the bottom at 45% of the width, then curves to the right
            // edge at 20% of the height. On this 14×22 dp canvas that is (6.3, 22) dp up to (6.3,
            // 9.24) dp, then curving to (14, 4.4) dp.
            Canvas(modifier = Modifier.width(14.dp).height(22.dp)) {
                // DrawScope works in pixels, so the 1.7 dp stroke width is converted first.
                val cs = 1.7.dp.toPx()
                val path = Path().apply {
                    moveTo(size.width * 0.45f, size.height)
                    lineTo(size.width * 0.45f, size.height * 0.42f)
                    quadraticTo(size.width * 0.45f, size.height * 0.20f, size.width, size.height * 0.20f)
                }
                drawPath(
                    path = path,
                    color = barColor.copy(alpha = 0.72f),
                    style = Stroke(width = cs, cap = StrokeCap.Round),
                )
            }
        }

        // weight(1f) gives the quote box all the width left after the 14 dp connector and the 4 dp
        // gap, or the full width when showBar is false.
        Surface(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(8.dp),
            color = bubbleBg,
            border = BorderStroke(0.8.dp, borderCol),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // This bar is drawn even when showBar is false, because showBar only controls the
                // connector outside the box.
                Box(
                    modifier = Modifier
                        .width(2.5.dp)
                        .height(22.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(barColor),
                )
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The callsign is cut to one line with an ellipsis, so a long callsign cannot
                    // push the preview below.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Reply,
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = csColor,
                        )
                        Text(
                            text = replyToCallsign,
                            color = csColor,
                            fontSize = 9.5.sp,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    Text(
                        text = replyToPreview,
                        color = bodyColor,
                        fontSize = 10.5.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Shows one pill chip per reaction, with the emoji and the number of callsigns in its list. Chips
 * wrap onto new lines as needed. A chip is marked as the local user's when its list contains
 * localCallsign, compared without regard to case, so "ab1cd" matches "AB1CD". The list size is
 * shown as is, so a callsign listed twice counts twice.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageReactionsRow(
    reactions: Map<String, List<String>>,
    localCallsign: String,
    onToggleReaction: (String) -> Unit,
    /** When true, chips show on a solid (e.g. primary) bubble behind. */
    onLightSolidBubble: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // An empty map adds no FlowRow, so the modifier's padding or spacing does not appear. A map
    // holding only empty lists still emits an empty FlowRow.
    if (reactions.isEmpty()) return
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Chips follow the map's iteration order. Entries with no users are skipped, so a reaction
        // whose last user left shows no "0" chip.
        reactions.forEach { (emoji, users) ->
            if (users.isEmpty()) return@forEach
            val mine = users.any { it.equals(localCallsign, ignoreCase = true) }
            // The light-bubble checks come first, so on a solid bubble the local user's chip uses
            // a white tint and not the primary color.
            val chipBg = when {
                onLightSolidBubble && mine -> Color.White.copy(alpha = 0.28f)
                onLightSolidBubble -> Color.Black.copy(alpha = 0.22f)
                mine -> RadioColors.primary.copy(alpha = 0.2f)
                else -> RadioColors.panelElevated
            }
            val chipBorder = when {
                onLightSolidBubble && mine -> Color.White.copy(alpha = 0.85f)
                onLightSolidBubble -> Color.White.copy(alpha = 0.3f)
                mine -> RadioColors.primary
                else -> RadioColors.panelBorder
            }
            // On a light bubble the count is always white, whether or not the chip is the local
            // user's.
            val textCol = when {
                onLightSolidBubble -> Color.White
                mine -> RadioColors.primary
                else -> RadioColors.textSecondary
            }
            // A tap passes only the emoji. The caller decides whether that adds or removes
            // localCallsign. A 999 dp corner radius is clamped to half the chip's height, which
            // gives a pill shape.
            Surface(
                modifier = Modifier.clickable { onToggleReaction(emoji) },
                shape = RoundedCornerShape(999.dp),
                color = chipBg,
                border = BorderStroke(1.dp, chipBorder),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(text = emoji, fontSize = 12.sp)
                    Text(
                        text = "${users.size}",
                        color = textCol,
                        fontSize = 9.5.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * Shows a full-width strip while a reply is being written: an accent bar, a reply icon, "Replying
 * to" plus the callsign, and a one-line preview. The banner keeps no state. Pressing close only
 * calls onCancel, and the caller must stop showing the banner itself.
 */
@Composable
fun ReplyComposerBanner(
    replyToCallsign: String,
    replyToPreview: String,
    accentColor: Color = RadioColors.primary,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = RadioColors.panelElevated,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 4.dp, top = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(28.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(accentColor),
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Reply,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor,
            )
            // weight(1f) lets the text column take the space between the icon and the close
            // button. Both lines are cut to one line so the banner keeps a fixed height.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Replying to $replyToCallsign",
                    color = accentColor,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = replyToPreview,
                    color = RadioColors.textSecondary,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The close button has a content description, so accessibility services can announce
            // it even though the reply icon has none.
            IconButton(onClick = onCancel, modifier = Modifier.size(28.dp)) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = "Cancel reply",
                    tint = RadioColors.textMuted,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
