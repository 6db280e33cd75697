/*
 * A function object that maps every item, null included, to null.
 */
package com.nordeza.app.ui

private object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
