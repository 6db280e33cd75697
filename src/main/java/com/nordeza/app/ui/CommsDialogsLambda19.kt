/*
 * Supplies the content of a lazy list: when invoked with a LazyListScope, it forwards that scope
 * and the captured conversation state to commsLambda19. The state includes the thread, the entry,
 * local and remote identity strings, message callbacks, haptic feedback, a coroutine scope, the
 * list's scroll state, an image lookup by id, and two MutableState holders.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsThread
import com.nordeza.app.comms.CommsVaultFile
import kotlinx.coroutines.CoroutineScope

/**
 * editingMessageId, slotChatStartIndex, scope and listState are object references, so
 * commsLambda19 works on the same instances the creator holds. A write to either MutableState is
 * seen by every other holder of that state. thread may be null and is passed on unchecked.
 */
internal class CommsDialogsLambda19(
    private val thread: CommsThread?,
    private val entry: CommsFriendEntry,
    private val localHex: String,
    private val remoteHex: String,
    private val onOpenThreadedMessage: (CommsMessage) -> Unit,
    private val onReply: (CommsMessage) -> Unit,
    private val onSeenTimeClick: (CommsMessage) -> Unit,
    private val onSeenTimeLongClick: (CommsMessage) -> Unit,
    private val onMessageTrigger: (String) -> Unit,
    private val hapticFeedback: HapticFeedback,
    private val onDeleteMessage: (Long, Boolean) -> Unit,
    private val editingMessageId: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onEmoji: (String) -> Unit,
    private val imageVaultById: Map<String, CommsVaultFile>,
    private val slotChatStartIndex: MutableState<Int>,
) : Function1<LazyListScope, Unit> {
    /**
     * p1 is the list scope provided at the moment the list builds its items, so it is passed
     * through as lazyListScope and never stored.
     */
    override fun invoke(p1: LazyListScope) {
        commsLambda19(
            thread = thread,
            entry = entry,
            localHex = localHex,
            remoteHex = remoteHex,
            onOpenThreadedMessage = onOpenThreadedMessage,
            onReply = onReply,
            onSeenTimeClick = onSeenTimeClick,
            onSeenTimeLongClick = onSeenTimeLongClick,
            onMessageTrigger = onMessageTrigger,
            hapticFeedback = hapticFeedback,
            onDeleteMessage = onDeleteMessage,
            editingMessageId = editingMessageId,
            scope = scope,
            listState = listState,
            onEmoji = onEmoji,
            imageVaultById = imageVaultById,
            slotChatStartIndex = slotChatStartIndex,
            lazyListScope = p1,
        )
    }
}
