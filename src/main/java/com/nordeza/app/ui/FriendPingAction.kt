/*
 * A no-argument click handler that pings a saved contact by passing the contact's name.
 */
package com.nordeza.app.ui

import com.nordeza.app.contacts.SavedContact

internal class FriendPingAction(
    private val onPingFriend: (String) -> Unit,
    private val matchedFriend: SavedContact
) : () -> Unit {
    override fun invoke() {
        onPingFriend(matchedFriend.name)
    }
}
