/*
 * Continues after a remote answer is applied: it marks the description as set, drains queued ICE,
 * syncs the remote video track and runs any deferred offer.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.PeerSession
import app.core.NordeZaEngine.SimpleSdpObserver
import kotlinx.coroutines.launch

internal class HandleAnswerObserver(
    private val session: PeerSession,
    private val engine: NordeZaEngine
) : SimpleSdpObserver() {
    override fun onSetSuccess() {
        if (session.disposed.get()) return
        session.remoteDescriptionSet = true
        engine.drainPendingIceCandidates(session)
        engine.syncRemoteVideoTrackOnRtc(session)
        if (session.pendingOfferNeeded) {
            // Cleared before launching, so a repeat callback cannot send a second offer.
            session.pendingOfferNeeded = false
            engine.scope.launch(engine.rtcDispatcher) {
                engine.createAndSendOffer(session)
            }
        }
    }
}
