/*
 * A no-argument click handler that adds a nearby user by passing their callsign.
 */
package com.nordeza.app.ui

import com.nordeza.app.nearby.NearbyUser

internal class FriendAddAction(
    private val onAddFriend: (String) -> Unit,
    private val user: NearbyUser
) : () -> Unit {
    override fun invoke() {
        onAddFriend(user.callsign)
    }
}
