/*
 * Flushes channel messages starting at the last index, and does nothing when the list is empty.
 */
package app.core

private class PendingFlusher(
    private val uiState: RadioUiState,
    private val flusher: MessageFlusher,
) {
    suspend fun flush() {
        if (uiState.channelMessages.isNotEmpty()) {
            flusher.flushFrom(uiState.channelMessages.lastIndex)
        }
    }
}
