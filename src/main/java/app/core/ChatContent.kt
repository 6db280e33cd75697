/*
 * Shows one direct-message conversation: a scrollable list of chat rows, an optional reply banner,
 * and a draft field with a send button. The rows and the banner share state through the
 * ValueStates: a tap stores the message in actionMessage, a quote tap stores the quoted id in
 * highlighted and scrolls to it, and the banner clears replyTarget. Sending builds a SendAction
 * from onSend, draft and replyTarget.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * The direct-message sheet's body (ComposeScreens.userListItem): the conversation with [peer] drawn by the chat
 * rows (ComposeScreens.drawMessageItem; a tap opens the message's action dialog through [actionMessage], a quote
 * tap scrolls to and [highlighted]s the quoted message), the reply banner while [replyTarget] holds a message, and
 * the draft field with its send button. [clipboard] is the sheet's clipboard; copying goes through the dialog.
 */
class ChatContent(
    private val listState: ListScrollState,
    private val messages: List<*>,
    private val peer: PeerInfo,
    private val myCallsign: String,
    private val highlighted: ValueState,
    private val clipboard: ClipboardManager,
    private val onToggleReaction: BiCallback,
    private val scope: AppScope,
    private val actionMessage: ValueState,
    private val replyTarget: ValueState,
    private val onSend: BiCallback,
    private val draft: ValueState,
) : BodyLambda({
    val s = scheme()
    /**
     * Non-ChatMessage entries are dropped, and every index below refers to msgs, not messages.
     */
    val msgs = messages.filterIsInstance<ChatMessage>()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The empty notice shows above the list, which is still composed with no items.
        if (msgs.isEmpty()) {
            Text("No messages with ${peer.callsign ?: "this station"} yet", color = color(s.textMuted), fontSize = 12.sp)
        }
        // The list is at most 380 dp tall, and longer conversations scroll inside it.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 380.dp), state = listState.real,
            verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Keys are message ids, so an item keeps its state when messages are inserted;
            // LazyColumn rejects duplicate keys, so ids must be unique.
            items(msgs.size, key = { msgs[it].id }) { i ->
                val msg = msgs[i]
                ComposeScreens.drawMessageItem(
                    msg, myCallsign, StateAction.get(highlighted) == msg.id,
                    ContentSupplier { StateAction.set(actionMessage, msg); Unit },
                    ReactionAction(onToggleReaction, msg, 1),
                    ClickAction2 { quoting ->
                        val index = msgs.indexOfFirst { it.id == (quoting as ChatMessage).replyToId }
                        // The index is -1 when the quoted message is not in this list, and then
                        // nothing happens. If it sits at index 4, that id is highlighted and the
                        // list scrolls to item 4.
                        if (index >= 0) {
                            StateAction.set(highlighted, msgs[index].id)
                            // animateScrollToItem suspends, so it runs in a coroutine launched
                            // from scope.
                            scope.launch { listState.real.animateScrollToItem(index) }
                        }
                        Unit
                    },
                    fj.wrap(currentComposer), 0,
                )
            }
        }
        // For your own message the banner reads "YOU (callsign)". Line breaks become spaces so the
        // preview stays on one line.
        val reply = StateAction.get(replyTarget) as ChatMessage?
        if (reply != null) {
            MessageSheets.replyBar(if (reply.isMine) "YOU (${reply.fromCallsign})" else reply.fromCallsign,
                reply.text.replace('\n', ' ').trim(), s.accentSky, ContentSupplier { StateAction.set(replyTarget, null); Unit }, null)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The draft state must hold a String, or this cast fails.
            val text = StateAction.get(draft) as String
            OutlinedTextField(text, { StateAction.set(draft, it) }, Modifier.weight(1f), maxLines = 3,
                placeholder = { Text("Message ${peer.callsign ?: ""}...", fontSize = 12.sp) })
            // A draft of only spaces or line breaks counts as blank, so the button stays disabled.
            val canSend = text.isNotBlank()
            // A new SendAction is built on each click; the casts require draft and replyTarget to
            // be MutableValue instances.
            Surface(onClick = { SendAction(onSend, draft as MutableValue, replyTarget as MutableValue, 0).invoke() },
                modifier = Modifier.size(40.dp), enabled = canSend, shape = RoundedCornerShape(12.dp),
                color = color(if (canSend) s.accentSky else s.panelBg),
                border = BorderStroke(1.dp, color(if (canSend) s.accentSky else s.panelBorder))) {
                // The icon gets canSend, so its look follows whether the button is enabled.
                IconContent(5, canSend).invoke(currentComposer, 1)
            }
        }
    }
})
