package com.nordeza.app.ui

/**
 * Always yields null, so no item gets an explicit key.
 */
object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
