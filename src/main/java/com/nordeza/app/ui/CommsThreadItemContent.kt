/*
 * Renders one row of a lazy message list. It looks up the message at the given index in items and
 * works out the row's state: whether it is highlighted, which vault file is attached, and whether
 * its voice memo is playing. It passes that state and the callbacks to CommsMessageItemRow.
 * Long-press plays haptic feedback and stores the message in actionMenuMsg. Reply resolution
 * highlights the referenced message and scrolls to it. The MutableState holders are shared by all
 * rows, so an action in one row can change another row's highlight.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsThread
import com.nordeza.app.comms.CommsVaultFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Message-row content for each comms thread item. */
class CommsThreadItemContent(
    private val items: List<CommsMessage>,
    private val localCallsign: String,
    private val playingFileId: String?,
    private val onResolveLocalFile: (String) -> String?,
    private val onToggleVoiceMemoPlay: (String) -> Unit,
    private val onOpenVaultFile: (CommsVaultFile) -> Unit,
    private val onExportVaultFile: (String) -> Unit,
    private val onRedownloadVaultFile: (String) -> Unit,
    private val haptics: HapticFeedback,
    private val onToggleReaction: (CommsMessage, String) -> Unit,
    private val thread: CommsThread,
    private val highlightedMsgId: MutableState<String?>,
    private val scrollScope: CoroutineScope,
    private val listState: LazyListState,
    private val onRequestDeleteMessage: (CommsMessage) -> Unit,
    private val filesById: Map<String, CommsVaultFile>,
    private val actionMenuMsg: MutableState<CommsMessage?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // Throws IndexOutOfBoundsException if i is outside items, so the list's row count must
        // match items.size.
        val msg = items[i]
        val isHighlighted = highlightedMsgId.value == msg.id
        // The attachment is null when the message has no fileId or filesById has no entry for it.
        val attachedFile = msg.fileId?.let { filesById[it] }
        // The null check stops a file-less message from matching when nothing is playing, where
        // null == null would be true.
        val isPlayingThis = msg.fileId != null && msg.fileId == playingFileId
        CommsMessageItemRow(
            msg = msg,
            localCallsign = localCallsign,
            isHighlighted = isHighlighted,
            attachedFile = attachedFile,
            isPlayingVoiceMemo = isPlayingThis,
            onResolveLocalFile = onResolveLocalFile,
            onToggleVoiceMemoPlay = { onToggleVoiceMemoPlay(it) },
            onOpenVaultFile = { onOpenVaultFile(it) },
            onExportVaultFile = { onExportVaultFile(it) },
            onRedownloadVaultFile = { onRedownloadVaultFile(it) },
            onLongPressMessage = {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                actionMenuMsg.value = msg
            },
            onToggleReaction = { onToggleReaction(msg, it) },
            resolveReply = { refId ->
                val idx = thread.messages.indexOfFirst { it.id == refId }
                if (idx >= 0) {
                    // This runs only when refId is found in thread.messages. An unknown target
                    // leaves both the highlight and the scroll position unchanged.
                    highlightedMsgId.value = refId
                    // The scroll target is the message's index within thread.messages, found by
                    // the search above.
                    scrollScope.launch { listState.animateScrollToItem(idx) }
                }
            },
            onDelete = { onRequestDeleteMessage(msg) },
        )
    }
}
