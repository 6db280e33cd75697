package com.nordeza.app.ui

/**
 * Gives every item a null content type, so all items share one type.
 */
internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
