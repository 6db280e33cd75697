/*
 * Turns a per-item content-type function into one that takes a list index.
 */
package com.nordeza.app.ui

internal class TuneItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
