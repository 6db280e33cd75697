/*
 * Turns a per-item key function into a per-index one through items[index], and the key must not be
 * null.
 */
package com.nordeza.app.ui

internal class CustomChannelKey(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
