package app.core

/**
 * Follows the selected item across polls: starts from the first item, then keeps the
 * selected one or falls back to the first active item until no active items remain.
 */
class PeerListRefresher(private val state: ListSelection) {

    suspend fun run(source: SyncSource) {
        // Selection and anchor are seeded from the first item before any poll runs.
        val primary = SyncPoll.awaitFirst(source, 2)
        state.selectedMatcher = ItemMatcher(primary.id)
        state.anchorOffset = PackedOffset(primary.offset)

        var response: PollResponse = source.poll(MainDispatcher.Main)
        while (true) {
            val pages = response.items.filter { it.isActive }
            val prev = state.selectedMatcher
            // The previous selection is kept while it is still active; otherwise the first active
            // item takes over.
            val match = pages.firstOrNull { prev != null && it.id == prev.id }
            val resolved = match ?: pages.firstOrNull()
            if (resolved != null) {
                state.selectedMatcher = ItemMatcher(resolved.id)
                state.anchorOffset = PackedOffset(resolved.offset)
            }
            // With no active items, the selection is cleared and polling ends.
            if (pages.isEmpty()) {
                state.selectedMatcher = null
                break
            }
            response = source.poll(MainDispatcher.Main)
        }
    }
}
