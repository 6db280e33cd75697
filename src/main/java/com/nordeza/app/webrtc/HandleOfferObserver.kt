/*
 * Passes the outcome of setting a remote description to NordeZaEngine.applyRemoteOffer with the
 * stored session and offer. It calls it on success, and on failure after the base handling.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.PeerSession
import app.core.NordeZaEngine.SimpleSdpObserver
import org.webrtc.SessionDescription

internal class HandleOfferObserver(
    private val session: PeerSession,
    private val remoteDesc: SessionDescription,
    private val engine: NordeZaEngine
) : SimpleSdpObserver() {
    override fun onSetSuccess() = NordeZaEngine.applyRemoteOffer(session, remoteDesc, engine)

    // The remote offer is applied even when the preceding step fails.
    override fun onSetFailure(error: String?) {
        super.onSetFailure(error)
        NordeZaEngine.applyRemoteOffer(session, remoteDesc, engine)
    }
}
