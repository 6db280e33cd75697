/*
 * Looks up the list item at an index and returns its computed key.
 */
package com.nordeza.app.ui

class ChannelVaultItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
