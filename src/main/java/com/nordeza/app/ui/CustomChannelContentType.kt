/*
 * Turns a per-item content-type function into a per-index one by looking up items[index].
 */
package com.nordeza.app.ui

internal class CustomChannelContentType(val contentType: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
