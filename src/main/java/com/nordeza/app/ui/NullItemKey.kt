/*
 * A shared key function that returns null for any item, ignoring its argument.
 */
package com.nordeza.app.ui

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
