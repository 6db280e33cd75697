/*
 * Stores each emitted string-keyed map of comms threads in the shared UI state, replacing the
 * previous map while update keeps the other fields.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import com.nordeza.app.comms.CommsThread
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class CommsThreadsCollector(private val engine: NordeZaEngine) : FlowCollector<Map<String, CommsThread>> {
    override suspend fun emit(threads: Map<String, CommsThread>) { engine._uiState.update { it.copy(commsThreads = threads) } }
}
