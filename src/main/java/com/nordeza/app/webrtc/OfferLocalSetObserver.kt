/*
 * Finishes the offer side once the local description is applied. Unless the session is disposed,
 * the offer SDP is sent as an OFFER signal to the session's peer, carrying the local peer id and
 * the current callsign.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.signaling.SignalMessage
import com.nordeza.app.signaling.SignalType
import app.core.NordeZaEngine.PeerSession
import org.webrtc.SessionDescription

class OfferLocalSetObserver(
    private val session: PeerSession,
    private val engine: NordeZaEngine,
    private val desc: SessionDescription,
) : NordeZaEngine.SimpleSdpObserver() {

    override fun onSetSuccess() {
        if (session.disposed.get()) return
        engine.sendSignal(
            SignalMessage(
                type = SignalType.OFFER,
                senderId = engine.localPeerId,
                senderCallsign = engine._uiState.value.callsign,
                targetPeerId = session.peerId,
                sdp = desc.description,
            ),
        )
    }
}
