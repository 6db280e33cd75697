/*
 * Adapts an item-based content-type function into a lookup by index over a fixed list.
 */
package com.nordeza.app.ui

class ChannelVaultItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
