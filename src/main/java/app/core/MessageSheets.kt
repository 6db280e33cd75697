/*
 * Draws two Compose pieces for chat messages: a dialog of actions for one message and a banner
 * naming the message a reply targets. Callers pass plain text, a reaction map, packed colours and
 * the app's callback types, and the composables only call those callbacks (through invoke or fire)
 * without keeping any state of their own. Theme colours come from scheme() and go through color().
 * messageActions forwards its arguments by position to actionsSheet, so a change to one signature
 * must be made in the other too.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * The app's message sheets: the long-press action sheet of a chat message (react, reply, copy, delete) and the
 * "replying to" bar above the composer.
 */
object MessageSheets {
    /**
     * The exact emoji strings used as keys into currentReactions, so a reaction stored under a
     * differently encoded emoji is not marked as the user's own.
     */
    private val QUICK_REACTIONS = listOf("👍", "❤️", "😂", "😮", "😢", "🔥", "🫡")

    /** Actions for one message; every action closes the sheet. onDelete null hides Delete. */
    @JvmStatic
    @Composable
    fun actionsSheet(
        senderCallsign: String,
        messagePreview: String,
        copyableText: String?,
        currentReactions: Any?,
        localCallsign: String,
        onReact: ClickAction2,
        onReply: ContentSupplier,
        onDelete: ContentSupplier? = null,
        onDismiss: ContentSupplier,
    ) {
        // The clipboard is read here in composable scope because the click lambdas below are not
        // composable; the Copy row uses this captured value.
        val s = scheme()
        val clipboard = LocalClipboardManager.current
        // The sheet does not hide itself: a back press or outside tap only fires onDismiss, and
        // the dialog stays until the caller stops composing it.
        Dialog(onDismissRequest = { fire(onDismiss) }) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                color = color(s.panelBg),
                border = BorderStroke(1.2.dp, color(s.panelBorderBright)),
            ) {
                Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(senderCallsign, color = color(s.primary), fontSize = 11.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                    Text(messagePreview, color = color(s.textPrimary), fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        for (emoji in QUICK_REACTIONS) {
                            // currentReactions is read as a map from emoji to a list of callsigns;
                            // null or any other shape gives false. Example: {"👍": ["ab1"]} with
                            // localCallsign "AB1" marks 👍 as mine, because the compare ignores
                            // case.
                            val mine = ((currentReactions as? Map<*, *>)?.get(emoji) as? List<*>)
                                ?.any { it.toString().equals(localCallsign, ignoreCase = true) } == true
                            // The user's own reaction gets the primary colour at 22% alpha. The
                            // emoji string goes to onReact, and what it does with it is left to
                            // that callback.
                            Box(
                                Modifier.size(36.dp).clip(CircleShape)
                                    .background(if (mine) color(s.primary).copy(alpha = 0.22f) else color(s.panelElevated))
                                    .clickable { onReact.invoke(emoji); fire(onDismiss) },
                                contentAlignment = Alignment.Center,
                            ) { Text(emoji, fontSize = 18.sp) }
                        }
                    }
                    // Each row fires its own callback before onDismiss, and Copy and Delete keep
                    // the same order.
                    ActionRow(Icons.AutoMirrored.Filled.Reply, "Reply") { fire(onReply); fire(onDismiss) }
                    // A null or empty copyableText hides the Copy row.
                    if (!copyableText.isNullOrEmpty()) {
                        ActionRow(Icons.Filled.ContentCopy, "Copy") { clipboard.setText(AnnotatedString(copyableText)); fire(onDismiss) }
                    }
                    if (onDelete != null) {
                        ActionRow(Icons.Filled.Delete, "Delete") { fire(onDelete); fire(onDismiss) }
                    }
                }
            }
        }
    }

    /** The main screen's name for [actionsSheet]. */
    @JvmStatic
    @Composable
    fun messageActions(
        senderCallsign: String,
        messagePreview: String,
        copyableText: String?,
        currentReactions: Any?,
        localCallsign: String,
        onReact: ClickAction2,
        onReply: ContentSupplier,
        onDelete: ContentSupplier? = null,
        onDismiss: ContentSupplier,
    ) = actionsSheet(senderCallsign, messagePreview, copyableText, currentReactions, localCallsign, onReact, onReply, onDelete, onDismiss)

    /**
     * clip comes before clickable so the ripple follows the rounded corners, and padding comes
     * after it so the whole padded area takes taps.
     */
    @Composable
    private fun ActionRow(icon: ImageVector, label: String, onClick: () -> Unit) {
        val s = scheme()
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // No content description is given, since the label text next to the icon names the
            // action.
            Icon(icon, null, Modifier.size(18.dp), tint = color(s.textSecondary))
            Text(label, color = color(s.textPrimary), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** Banner above the composer naming the message being replied to; the close button calls [onCancel]. */
    @JvmStatic
    @Composable
    fun replyBar(replyToCallsign: String, replyToPreview: String, accentColor: Long, onCancel: ContentSupplier, modifier: Modifier?) {
        // A null modifier falls back to Modifier, and fillMaxWidth is always chained after the
        // caller's modifier.
        val s = scheme()
        val accent = color(accentColor)
        Surface(modifier = (modifier ?: Modifier).fillMaxWidth(), color = color(s.panelElevated)) {
            Row(
                Modifier.fillMaxWidth().padding(start = 10.dp, end = 4.dp, top = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A thin vertical strip in the accent colour marks the bar as a reply.
                Box(Modifier.width(3.dp).height(28.dp).clip(RoundedCornerShape(2.dp)).background(accent))
                Icon(Icons.AutoMirrored.Filled.Reply, null, Modifier.size(16.dp), tint = accent)
                // weight(1f) gives both text lines the space left over, so the 28dp close button
                // stays visible; each line is cut with an ellipsis.
                Column(Modifier.weight(1f)) {
                    Text("Replying to $replyToCallsign", color = accent, fontSize = 10.sp, fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(replyToPreview, color = color(s.textSecondary), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                // The close button only fires onCancel, and clearing the reply target is left to
                // the caller.
                IconButton(onClick = { fire(onCancel) }, modifier = Modifier.size(28.dp)) {
                    Icon(Icons.Filled.Close, "Cancel reply", tint = color(s.textMuted))
                }
            }
        }
    }
}
