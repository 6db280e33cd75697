/*
 * Writes each emitted channel text string into the shared UI state, replacing the previous value
 * and keeping every other field.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class ChannelTextCollector(private val engine: NordeZaEngine) : FlowCollector<String> {
    override suspend fun emit(text: String) { engine._uiState.update { it.copy(channelText = text) } }
}
