/*
 * Skips everything when adapter.value is set; otherwise runs items.k(state) on Dispatchers.IO,
 * keeps the result only as r3, caches it under title and stores it, even null.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadCacheCoroutine(
    title: String,
    adapter: UH,
    items: Yu,
    state: String,
) {
    if (adapter.value != null) return
    val mode = DefaultSettings.defaultMode
    var stickyText = withContext(Dispatchers.IO) { items.k(state) } as? r3
    if (stickyText != null) ImageCache.lruCache.put(title, stickyText)
    adapter.value = stickyText
}
