package com.nordeza.app.ui

/**
 * Returns null for every item, so no item gets a key of its own.
 */
object NullItemKey : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
