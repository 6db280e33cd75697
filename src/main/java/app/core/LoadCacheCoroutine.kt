package app.core

suspend fun BookmarksCoroutine.loadCacheCoroutine(
    title: String,
    adapter: ValueHolder,
    items: AssetSource,
    state: String,
) {
    // Loads at most once: a holder that already has a value is left untouched.
    if (adapter.value != null) return
    val mode = DefaultSettings.defaultMode
    var stickyText = TaskRunner.runOn(IoScheduler.DEFAULT, LoadTask(items, state, null)) as CacheEntry?
    if (stickyText != null) AssetCache.entries[title] = stickyText
    adapter.value = stickyText
}
