package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

/**
 * The thread list's LazyColumn content (id 0): one conversation row per friend entry, keyed on its thread key.
 * Tapping a row opens its thread; a row with a thread has a menu button that deletes the conversation.
 */
class ThreadListDismissLambda(
    private val list: List<*>,
    private val onSelectThread: ClickAction2,
    private val onDeleteConversation: ClickAction2,
    private val id: Int,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.size, key = { i -> (list[i] as FriendEntry2).threadKey }) { i ->
            val entry = list[i] as FriendEntry2
            val thread = entry.thread
            val s = scheme()
            Surface(
                onClick = { onSelectThread.invoke(entry.threadKey) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = color(s.panelBg),
                border = BorderStroke(1.dp, color(s.panelBorder)),
            ) {
                ConversationRowContent(
                    entry, thread?.getMessages()?.lastOrNull() as? com.nordeza.app.comms.CommsMessage,
                    thread?.unreadCount ?: 0, thread?.files?.size ?: 0, thread, thread != null, onDeleteConversation,
                ).invoke(fj.wrap(currentComposer), 0)
            }
        }
        return Unit
    }
}
