/*
 * Copies each emitted update progress into the UI state, so a null emission clears the progress
 * field.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.UpdateProgress
import app.core.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class UpdateProgressCollector(private val engine: NordeZaEngine) : FlowCollector<UpdateProgress?> {
    override suspend fun emit(progress: UpdateProgress?) { engine._uiState.update { it.copy(updateProgress = progress) } }
}
