/*
 * Adapts a per-item key function into one that takes list indexes.
 */
package com.nordeza.app.ui

class ItemKeyFn(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
