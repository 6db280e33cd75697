/*
 * Routes an incoming data channel chunk: comms binary chunks go to the comms handler and
 * everything else to the file repository.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

internal fun NordeZaEngine.handleDataChannelChunk(bytes: ByteArray) {
    if (isCommsBinaryChunk(bytes)) {
        handleIncomingCommsBinaryChunk(bytes)
        return
    }
    val record = fileRepo.handleIncomingChunk(bytes)
    if (record != null) {
        broadcastDataChannelText(fileRepo.buildAnnounceJson(record))
    }
}
