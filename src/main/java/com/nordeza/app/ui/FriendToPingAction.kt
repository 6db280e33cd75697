/*
 * A no-argument callback that, when run, stores its contact in the shared ping state.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState
import com.nordeza.app.contacts.SavedContact

internal class FriendToPingAction(
    private val friend: SavedContact,
    private val friendToPing: MutableState<SavedContact?>,
) : () -> Unit {
    override fun invoke() {
        friendToPing.value = friend
    }
}
