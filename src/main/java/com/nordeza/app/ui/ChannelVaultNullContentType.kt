/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.nordeza.app.ui

object ChannelVaultNullContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
