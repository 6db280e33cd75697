package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.nordeza.app.comms.CommsMessage
import kotlinx.coroutines.launch

/**
 * A conversation's LazyColumn content: one MessageBubble per message, keyed on the message id. The bubble whose id
 * is in [vaultKeyState] is highlighted (VaultKeyEffect clears it); tapping a quoted reply highlights the quoted
 * message and scrolls to it; a long press makes the message the target of the actions sheet; the delete icon asks
 * to delete it; a reaction toggles in the thread.
 */
class MessageListItems(
    private val thread: CommsThread,
    private val entry: FriendEntry2,
    private val localCallsign: String,
    private val playingKey: String?,
    private val onResolveLocalFile: ClickAction2,
    private val onPlayMemo: ClickAction2,
    private val onOpenVaultFile: ClickAction2,
    private val onExportVaultFile: ClickAction2,
    private val onRedownloadVaultFile: ClickAction2,
    private val platformService: android.content.Context,
    private val onToggleReaction: Callback2,
    private val vaultKeyState: MutableValue,
    private val scope: AppScope,
    private val listState: ListState,
    private val onDeleteMessage: ClickAction2,
    private val filesByKey: Map<*, *>,
    private val actionTargetState: MutableValue,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val messages: List<CommsMessage> = thread.getMessages().filterIsInstance<CommsMessage>()
        (scope as LazyListScope).items(messages.size, key = { i -> messages[i].id }) { i ->
            val msg = messages[i]
            val file = msg.fileId?.let { filesByKey[it] } as? CommsVaultFile
            val playing = playingKey != null && (playingKey == msg.fileId || playingKey == msg.id)
            CommsScreens.MessageBubble(
                msg, localCallsign, vaultKeyState.value == msg.id, file, playing,
                onResolveLocalFile, onPlayMemo, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile,
                ContentSupplier { actionTargetState.value = msg; Unit },
                ClickAction2 { emoji -> onToggleReaction.invoke(msg.id, emoji) },
                ClickAction2 { quotedId -> jumpTo(messages, quotedId as? String ?: msg.replyToId) },
                ContentSupplier { onDeleteMessage.invoke(msg) },
                fj.wrap(currentComposer), 0, 0,
            )
        }
        return Unit
    }

    /** Highlights the message with [id] and scrolls the list to it. */
    private fun jumpTo(messages: List<CommsMessage>, id: String?) {
        val index = messages.indexOfFirst { it.id == id }
        if (index < 0) return
        vaultKeyState.value = id
        scope.launch { listState.real.animateScrollToItem(index, 0) }
    }
}
