/*
 * Adapts a per-item content-type function into one that takes list indexes.
 */
package com.nordeza.app.ui

class ItemContentTypeFn(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
