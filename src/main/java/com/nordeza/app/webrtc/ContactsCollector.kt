/*
 * Stores each emitted saved-contacts list in the shared UI state, replacing the previous list;
 * update copies from the current state, so other fields are kept.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import com.nordeza.app.contacts.SavedContact
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class ContactsCollector(private val engine: NordeZaEngine) : FlowCollector<List<SavedContact>> {
    override suspend fun emit(contacts: List<SavedContact>) { engine._uiState.update { it.copy(contacts = contacts) } }
}
