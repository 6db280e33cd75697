/*
 * Adapts a per-item key function into an index lookup; out-of-range indexes throw.
 */
package com.nordeza.app.ui

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
