/*
 * Immutable contact record; the manager replaces entries with copies.
 */
package com.nordeza.app.contacts

data class SavedContact(
    val name: String,
    val note: String = "",
    val fingerprint: String = "",
    val isOnlineNow: Boolean = false,
    val username: String = "",
    val isFavorite: Boolean = false
)
