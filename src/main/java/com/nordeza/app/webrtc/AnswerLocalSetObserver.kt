/*
 * Runs once a local answer has been applied. It signals the answer SDP to the session's peer,
 * syncs the remote video track, then starts an offer if one was requested in the meantime.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.signaling.SignalMessage
import com.nordeza.app.signaling.SignalType
import app.core.NordeZaEngine.PeerSession
import kotlinx.coroutines.launch
import org.webrtc.SessionDescription

class AnswerLocalSetObserver(
    private val session: PeerSession,
    private val engine: NordeZaEngine,
    private val desc: SessionDescription,
) : NordeZaEngine.SimpleSdpObserver() {

    override fun onSetSuccess() {
        if (session.disposed.get()) return

        engine.sendSignal(
            SignalMessage(
                type = SignalType.ANSWER,
                senderId = engine.localPeerId,
                senderCallsign = engine._uiState.value.callsign,
                targetPeerId = session.peerId,
                sdp = desc.description,
            ),
        )
        engine.syncRemoteVideoTrackOnRtc(session)

        // An offer requested while this answer was pending is sent now.
        if (session.pendingOfferNeeded) {
            // The flag is cleared before the launch, so the deferred offer is queued only once
            // from here. createAndSendOffer then runs on rtcDispatcher rather than inside this
            // callback.
            session.pendingOfferNeeded = false
            engine.scope.launch(engine.rtcDispatcher) {
                engine.createAndSendOffer(session)
            }
        }
    }
}
