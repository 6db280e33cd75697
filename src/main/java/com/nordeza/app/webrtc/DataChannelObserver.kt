/*
 * Serves one PeerSession's data channel. When the channel opens, it sends the local file catalog
 * as text. Each incoming message is handed to the engine in a coroutine: binary frames run on
 * chunkIoDispatcher and text runs on Dispatchers.Default.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.PeerSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.DataChannel

class DataChannelObserver(
    private val dc: DataChannel,
    private val engine: NordeZaEngine,
    private val session: PeerSession,
) : DataChannel.Observer {

    override fun onStateChange() {
        if (dc.state() == DataChannel.State.OPEN) {
            engine.sendDataChannelText(dc, engine.fileRepo.localCatalogJson)
        }
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        // The bytes are copied out before the launch, so the coroutine works on its own array;
        // reading them advances the ByteBuffer's position.
        val bytes = ByteArray(buffer.data.remaining()).also { buffer.data.get(it) }
        if (buffer.binary) {
            engine.scope.launch(engine.chunkIoDispatcher) {
                engine.handleDataChannelBinary(bytes)
            }
            return
        }
        val text = String(bytes, Charsets.UTF_8)
        engine.scope.launch(Dispatchers.Default) {
            engine.handleDataChannelText(session, text)
        }
    }

    override fun onBufferedAmountChange(previousAmount: Long) = Unit
}
