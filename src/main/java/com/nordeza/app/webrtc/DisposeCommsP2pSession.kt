/*
 * Tears down a comms session's data channel and then its peer connection, swallowing every
 * exception. The inner catch stops a failing channel teardown from skipping the connection close.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

fun disposeCommsP2pSession(session: NordeZaEngine.CommsP2PSession) {
    try {
        val dataChannel = session.dataChannel
        if (dataChannel != null) {
            try {
                dataChannel.unregisterObserver()
                dataChannel.close()
                dataChannel.dispose()
            } catch (_: Exception) {}
        }
        session.dataChannel = null
        session.connection.close()
        session.connection.dispose()
    } catch (_: Exception) {}
}
