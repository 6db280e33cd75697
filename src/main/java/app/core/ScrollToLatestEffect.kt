package app.core

/** The channel chat's effect keyed on the channel's message count: the chat list scrolls to the newest message. */
class ScrollToLatestEffect(@JvmField val state: RadioUiState, @JvmField val listState: ListState, continuation: Any?) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? = runEffect(first, second) {
        val count = state.channelMessages.size
        if (count > 0) listState.real.animateScrollToItem(count - 1)
    }
}
