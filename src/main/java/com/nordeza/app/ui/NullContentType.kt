/*
 * A content-type function that returns null for every item given.
 */
package com.nordeza.app.ui

object NullContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
