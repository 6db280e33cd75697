/*
 * Flushes a comms session's queued ICE candidates into the connection once a remote description is
 * set. The flag is set first so later arrivals skip the queue. Disposed sessions are ignored.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.CommsP2PSession
import app.core.NordeZaEngine.SimpleSdpObserver

internal class IceDrainObserver(
    private val session: CommsP2PSession
) : SimpleSdpObserver() {

    override fun onSetSuccess() {
        if (session.disposed.get()) return
        session.remoteDescriptionSet = true
        synchronized(session.pendingIceCandidates) {
            for (c in session.pendingIceCandidates) session.connection.addIceCandidate(c)
            session.pendingIceCandidates.clear()
        }
    }
}
