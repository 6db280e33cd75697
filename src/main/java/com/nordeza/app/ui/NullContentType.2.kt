package com.nordeza.app.ui

/**
 * Returns null for every item, so all items share one content type.
 */
object NullContentType : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
