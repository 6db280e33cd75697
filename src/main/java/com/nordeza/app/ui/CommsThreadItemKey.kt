package com.nordeza.app.ui

import com.nordeza.app.comms.CommsMessage

/** Key for each row of the lazy list. */
class CommsThreadItemKey(
    private val key: (CommsMessage) -> Any,
    private val items: List<CommsMessage>,
) : (Int) -> Any {
    /**
     * Index must be within items; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
