/*
 * Given a parent message id, highlights that message and scrolls the chat list to it. An id with
 * no matching channel message does nothing: no highlight and no scroll.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.nordeza.app.webrtc.RadioUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChannelScrollToParent(
    private val state: RadioUiState,
    private val chatScrollScope: CoroutineScope,
    private val highlightedChannelMsgId: MutableState<String?>,
    private val chatListState: LazyListState,
) : (String) -> Unit {
    override fun invoke(parentId: String) {
        // The first match wins, and its position in channelMessages is used directly as the list
        // item index.
        val idx = state.channelMessages.indexOfFirst { it.id == parentId }
        if (idx >= 0) {
            setHighlightedChannelMsgId(highlightedChannelMsgId, parentId)
            chatScrollScope.launch { chatListState.animateScrollToItem(idx) }
        }
    }
}
