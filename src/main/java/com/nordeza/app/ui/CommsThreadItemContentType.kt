package com.nordeza.app.ui

import com.nordeza.app.comms.CommsMessage

/** Content type for each row of the lazy list. */
class CommsThreadItemContentType(
    private val contentType: (CommsMessage) -> Any?,
    private val items: List<CommsMessage>,
) : (Int) -> Any? {
    /**
     * Index must be within items; a null content type is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
