/*
 * After a remote offer is set, marks the peer session's description as set, drains queued ICE
 * candidates and sends the answer, unless the session is disposed.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.PeerSession
import app.core.NordeZaEngine.SimpleSdpObserver

internal class RemoteOfferApplyObserver(
    private val session: PeerSession,
    private val engine: NordeZaEngine
) : SimpleSdpObserver() {
    override fun onSetSuccess() {
        if (session.disposed.get()) return
        session.remoteDescriptionSet = true
        engine.drainPendingIceCandidates(session)
        engine.createAndSendAnswer(session)
    }
}
