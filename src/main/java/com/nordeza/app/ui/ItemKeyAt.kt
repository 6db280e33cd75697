/*
 * Maps a list index to the key computed from that contact.
 */
package com.nordeza.app.ui

import com.nordeza.app.contacts.SavedContact

class ItemKeyAt(
    private val key: (SavedContact) -> Any,
    private val items: List<SavedContact>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
