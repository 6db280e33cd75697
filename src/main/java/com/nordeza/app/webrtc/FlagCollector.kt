/*
 * Writes each emitted boolean into the UI state's isFlagEnabled field, replacing the previous
 * value.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class FlagCollector(private val engine: NordeZaEngine) : FlowCollector<Boolean> {
    override suspend fun emit(enabled: Boolean) { engine._uiState.update { it.copy(isFlagEnabled = enabled) } }
}
