package app.core

/** The direct-message sheet's effect keyed on the message count: the list scrolls to its newest (last) message. */
class ScrollToEndEffect(@JvmField val messages: List<*>, @JvmField val listState: ListState, continuation: Any?) : BiCallback {
    override fun invoke(first: Any?, second: Any?): Any? = runEffect(first, second) {
        if (messages.isNotEmpty()) listState.real.animateScrollToItem(messages.size - 1)
    }
}
