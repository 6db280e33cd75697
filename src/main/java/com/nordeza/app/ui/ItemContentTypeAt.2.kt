package com.nordeza.app.ui

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * index must be within items. The result may be null if contentType returns null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
