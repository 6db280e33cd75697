/*
 * Copies each emitted channel file list into the engine's shared UI state, replacing the previous
 * list whole, while update keeps every other field from the current state.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import com.nordeza.app.files.ChannelFileItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class ChannelFilesCollector(private val engine: NordeZaEngine) : FlowCollector<List<ChannelFileItem>> {
    override suspend fun emit(files: List<ChannelFileItem>) { engine._uiState.update { it.copy(channelFiles = files) } }
}
