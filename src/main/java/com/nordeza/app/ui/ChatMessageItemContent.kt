/*
 * Renders the chat message at a given lazy-list index as a SplitRailChatMessageRow. It passes the
 * row the user's callsign, a highlight flag and three callbacks built from its constructor values.
 * The highlight flag is true only while highlightedChannelMsgId holds this message's id. Each
 * callback is wrapped in remember, so recompositions with unchanged keys reuse the same callback
 * object instead of allocating a new one.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.nordeza.app.webrtc.ChatMessage
import com.nordeza.app.webrtc.RadioUiState

import kotlinx.coroutines.CoroutineScope

class ChatMessageItemContent(
    private val items: List<ChatMessage>,
    private val state: RadioUiState,
    private val haptics: HapticFeedback,
    private val onToggleChannelReaction: (String, String) -> Unit,
    private val highlightedChannelMsgId: MutableState<String?>,
    private val chatScrollScope: CoroutineScope,
    private val chatListState: LazyListState,
    private val channelActionMsg: MutableState<ChatMessage?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within items; the caller's item count has to equal items.size or this
        // lookup throws.
        val msg = items[index]
        // Reading highlightedChannelMsgId.value during composition makes this item recompose
        // whenever that shared state changes.
        SplitRailChatMessageRow(
            msg = msg,
            myCallsign = state.callsign,
            highlightPulse = highlightedChannelMsgId.value == msg.id,
            onChannelAction = remember(haptics, msg) {
                // Rebuilt only when haptics or msg changes; channelActionMsg is not a key, so the
                // first state holder passed is kept.
                ChannelMessageLongPress(haptics, msg, channelActionMsg)
            },
            onToggleReaction = remember(onToggleChannelReaction, msg) {
                // A new toggle is created when either the callback or the message changes.
                ReactionToggle(onToggleChannelReaction, msg)
            },
            onJumpToReplyTarget = remember(state, highlightedChannelMsgId, chatScrollScope, chatListState) {
                // Keyed on state, so any new RadioUiState instance rebuilds this jump callback.
                ChannelScrollToParent(
                    state,
                    chatScrollScope,
                    highlightedChannelMsgId,
                    chatListState
                )
            },
        )
    }
}
