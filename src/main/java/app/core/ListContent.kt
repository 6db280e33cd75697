/*
 * Builds the content of one of two lazy lists. One is a video grid with an optional own tile
 * followed by one tile per remote track; the other is a chat list with one row per channel
 * message. Each secondary constructor fills only its own mode's fields and leaves the rest null or
 * empty. invoke then picks the mode by whether a list state was given. A tap on a chat row clears
 * focus and selects the message. A tap on a quote highlights the quoted message and scrolls to it
 * in a coroutine.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.launch
import org.webrtc.VideoTrack

/**
 * The main screen's two lazy lists, built on their LazyListScope: the video grid (own camera or screen, then one
 * tile per remote track, each drawn by ComposeScreens.renderVideoTrack) and the channel chat (one
 * ComposeScreens.drawMessageItem row per channel message: a tap clears focus and opens the message's action sheet,
 * a quote tap scrolls to and highlights the quoted message).
 */
class ListContent private constructor(
    private val state: RadioUiState,
    private val localVideoTrack: VideoTrack?,
    private val trackEntries: List<*>,
    private val eglBaseContextProvider: ContentSupplier?,
    private val onOpenFullscreenVideo: ClickAction2?,
    private val remoteVideoTracks: Map<*, *>,
    private val onEnterPipHud: ContentSupplier?,
    private val focusManager: FocusManager?,
    private val onToggleReaction: Callback2?,
    private val highlighted: MutableValue?,
    private val scope: AppScope?,
    private val listState: ListScrollState?,
    private val selectedMessage: MutableValue?,
) : ClickAction2 {
    /** The video grid. */
    constructor(
        localVideoTrack: VideoTrack?, trackEntries: List<*>, state: RadioUiState, eglBaseContextProvider: ContentSupplier,
        onOpenFullscreenVideo: ClickAction2, remoteVideoTracks: Map<*, *>, onEnterPipHud: ContentSupplier,
    ) : this(state, localVideoTrack, trackEntries, eglBaseContextProvider, onOpenFullscreenVideo, remoteVideoTracks,
        onEnterPipHud, null, null, null, null, null, null)

    /** The channel chat (id 2). */
    constructor(
        state: RadioUiState, focusManager: FocusManager, onToggleReaction: Callback2, highlighted: MutableValue,
        scope: AppScope, listState: ListScrollState, selectedMessage: MutableValue, id: Int,
    ) : this(state, null, emptyList<Any>(), null, null, emptyMap<Any, Any>(), null, focusManager, onToggleReaction,
        highlighted, scope, listState, selectedMessage)

    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        // listState is null only when the video-grid constructor was used, so it decides the mode.
        // The !! operators in each branch depend on that pairing.
        if (listState == null) videoGrid(list) else chat(list)
        return Unit
    }

    private fun videoGrid(list: LazyListScope) {
        val local = localVideoTrack
        if (local != null) {
            // The own tile is added ahead of every remote tile, and only while a local track
            // exists.
            list.item {
                val label = if (state.isScreenSharing) "YOUR SCREEN" else "YOU (${state.callsign})"
                // The own tile opens the first remote peer's video full screen.
                ComposeScreens.renderVideoTrack(label, local, eglBaseContextProvider, !state.isScreenSharing && state.isFrontCamera,
                    ContentSupplier { remoteVideoTracks.keys.firstOrNull()?.let { onOpenFullscreenVideo!!.invoke(it) }; Unit },
                    onEnterPipHud, fj.wrap(currentComposer), 0)
            }
        }
        // trackEntries must hold Map.Entry items, each with a String peer id key and a VideoTrack
        // value. Any other item fails the casts when it is drawn.
        list.items(trackEntries.size) { i ->
            val entry = trackEntries[i] as Map.Entry<*, *>
            val peerId = entry.key as String
            // The label is the callsign of the peer whose peerId matches. When no listed peer has
            // that id, the label falls back to PEER.
            val label = state.peers.firstOrNull { (it as PeerInfo).peerId == peerId }?.let { (it as PeerInfo).callsign } ?: "PEER"
            ComposeScreens.renderVideoTrack(label, entry.value as VideoTrack, eglBaseContextProvider, false,
                ContentSupplier { onOpenFullscreenVideo!!.invoke(peerId); Unit }, onEnterPipHud, fj.wrap(currentComposer), 0)
        }
    }

    private fun chat(list: LazyListScope) {
        // Items that are not ChatMessage are dropped, so every index below counts positions in
        // msgs, not in channelMessages.
        val msgs = state.channelMessages.filterIsInstance<ChatMessage>()
        // Keying rows by message id keeps each row's state tied to its message as messages are
        // added or removed. Duplicate ids would make the lazy list throw.
        list.items(msgs.size, key = { msgs[it].id }) { i ->
            val msg = msgs[i]
            ComposeScreens.drawMessageItem(
                msg, state.callsign, highlighted!!.getValue() == msg.id,
                ContentSupplier { focusManager!!.clearFocus(false); selectedMessage!!.setValue(msg); Unit },
                ReactionAction(onToggleReaction, msg, 0),
                ClickAction2 { quoting ->
                    val index = msgs.indexOfFirst { it.id == (quoting as ChatMessage).replyToId }
                    // A reply whose quoted message is not in msgs gives index -1, and the tap then
                    // does nothing.
                    if (index >= 0) {
                        highlighted.setValue(msgs[index].id)
                        // animateScrollToItem suspends, so it runs in a coroutine launched on
                        // scope. It targets the same msgs position that the rows use, so quoting
                        // the third message scrolls to index 2.
                        scope!!.launch { listState!!.real.animateScrollToItem(index) }
                    }
                    Unit
                },
                fj.wrap(currentComposer), 0,
            )
        }
    }
}
