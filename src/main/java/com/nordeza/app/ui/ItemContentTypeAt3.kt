/*
 * Resolves an index to a content type by looking up the contact first.
 */
package com.nordeza.app.ui

import com.nordeza.app.contacts.SavedContact

class ItemContentTypeAt3(
    private val contentType: (SavedContact) -> Any?,
    private val items: List<SavedContact>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
