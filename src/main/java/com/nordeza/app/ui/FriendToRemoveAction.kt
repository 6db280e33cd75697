/*
 * A no-argument callback that marks its contact for removal by writing it into shared state.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState
import com.nordeza.app.contacts.SavedContact

internal class FriendToRemoveAction(
    private val friend: SavedContact,
    private val friendToRemove: MutableState<SavedContact?>,
) : () -> Unit {
    override fun invoke() {
        friendToRemove.value = friend
    }
}
