/*
 * Default key function that ignores its argument and always returns null.
 */
package com.nordeza.app.ui

private object SecondDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
