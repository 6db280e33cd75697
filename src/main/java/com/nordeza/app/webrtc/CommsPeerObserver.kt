/*
 * Watches the WebRTC connection behind a comms P2P session with one contact. Local ICE candidates
 * go to that contact as ICE signals tagged with sessionId, an incoming data channel is attached to
 * the session, and ICE failure or close ends the session. Each callback reads sessionRef.element
 * at the moment it fires, so the session can be placed in the ref after the observer is built.
 * Callbacks with empty bodies ignore their events.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.contacts.SavedContact
import app.core.NordeZaEngine.CommsP2PSession
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

class CommsPeerObserver(
    private val sessionRef: Ref.ObjectRef<CommsP2PSession>,
    private val engine: NordeZaEngine,
    private val friend: SavedContact,
    private val sessionId: String,
) : PeerConnection.Observer {

    override fun onSignalingChange(p0: PeerConnection.SignalingState?) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        val s = sessionRef.element
        if (s.disposed.get()) return
        // Only FAILED and CLOSED end the session; DISCONNECTED and all other states are left
        // alone. openSignal is completed with false before disposal so anything waiting on it sees
        // the failure.
        if (newState == PeerConnection.IceConnectionState.FAILED ||
            newState == PeerConnection.IceConnectionState.CLOSED) {
            sessionRef.element.openSignal.complete(false)
            engine.disposeCommsP2pSession(sessionRef.element)
        }
    }

    override fun onIceConnectionReceivingChange(p0: Boolean) {}

    override fun onIceGatheringChange(p0: PeerConnection.IceGatheringState?) {}

    override fun onIceCandidate(candidate: IceCandidate) {
        val s = sessionRef.element
        if (s.disposed.get()) return
        val data = JSONObject().apply {
            put("cand", candidate.sdp)
            put("mid", candidate.sdpMid)
            put("mline", candidate.sdpMLineIndex)
        }
        engine.sendCommsP2pSignal(friend, "ICE", sessionId, data)
    }

    override fun onIceCandidatesRemoved(p0: Array<out IceCandidate?>?) {}
    override fun onAddStream(p0: MediaStream?) {}
    override fun onRemoveStream(p0: MediaStream?) {}
    override fun onRenegotiationNeeded() {}

    override fun onAddTrack(
        receiver: RtpReceiver?,
        streams: Array<out MediaStream?>?,
    ) { }

    override fun onDataChannel(dc: DataChannel) {
        engine.attachCommsP2pDataChannel(sessionRef.element, dc)
    }
}
