/*
 * Builds one lazy-list row by fetching the contact at an index and passing it to FriendRowCard.
 * Per-row callbacks are bound to that contact. Ping and remove do nothing directly; they store the
 * contact in caller-owned MutableState holders.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.nordeza.app.contacts.SavedContact

class ContactItemContentAlt(
    private val items: List<SavedContact>,
    private val currentChannel: String,
    private val currentPassphrase: String,
    private val onToggleFavorite: (SavedContact) -> Unit,
    private val onOpenComms: (SavedContact) -> Unit,
    private val friendToPing: MutableState<SavedContact?>,
    private val friendToRemove: MutableState<SavedContact?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val contact = items[i]
        FriendRowCard(
            contact = contact,
            currentChannel = currentChannel,
            isPasscodeProtected = currentPassphrase.isNotBlank(),
            onToggleFavorite = remember(onToggleFavorite, contact) { { onToggleFavorite(contact) } },
            onOpenComms = remember(onOpenComms, contact) { { onOpenComms(contact) } },
            onPing = remember(contact) { FriendToPingAction(contact, friendToPing) },
            onRemoveClick = remember(contact) { FriendToRemoveAction(contact, friendToRemove) },
        )
    }
}
