/*
 * Handles the created offer for a comms P2P session. It applies the offer locally through a no-op
 * observer and, without waiting for that result, sends the SDP to the contact as an OFFER signal
 * under sessionId. If creating the offer fails, openSignal is completed with false.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.contacts.SavedContact
import app.core.NordeZaEngine.CommsP2PSession
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

class CommsSdpObserver(
    private val sessionRef: Ref.ObjectRef<CommsP2PSession>,
    private val pc: PeerConnection,
    private val engine: NordeZaEngine,
    private val friend: SavedContact,
    private val sessionId: String,
) : NordeZaEngine.SimpleSdpObserver() {
    override fun onCreateSuccess(desc: SessionDescription) {
        val s = sessionRef.element
        if (s.disposed.get()) return
        pc.setLocalDescription(NordeZaEngine.SimpleSdpObserver(), desc)
        val data = JSONObject().put("sdp", desc.description)
        engine.sendCommsP2pSignal(friend, "OFFER", sessionId, data)
    }

    override fun onCreateFailure(error: String?) {
        super.onCreateFailure(error)
        sessionRef.element.openSignal.complete(false)
    }
}
