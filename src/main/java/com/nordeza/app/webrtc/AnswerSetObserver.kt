/*
 * Runs the answering side after the remote offer is set on a comms session: it flushes queued ICE
 * candidates, then creates an answer that asks for no incoming audio or video, sets it locally and
 * signals its SDP to the friend as ANSWER.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.contacts.SavedContact
import app.core.NordeZaEngine.CommsP2PSession
import app.core.NordeZaEngine.SimpleSdpObserver
import org.json.JSONObject
import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription

internal class AnswerSetObserver(
    private val session: CommsP2PSession,
    private val engine: NordeZaEngine,
    private val friend: SavedContact,
    private val sid: String
) : SimpleSdpObserver() {

    override fun onSetSuccess() {
        if (session.disposed.get()) return
        // Set before taking the lock, so candidates that arrive after the flush go straight to the
        // connection.
        session.remoteDescriptionSet = true
        synchronized(session.pendingIceCandidates) {
            for (c in session.pendingIceCandidates) session.connection.addIceCandidate(c)
            session.pendingIceCandidates.clear()
        }
        val ansCons = MediaConstraints()
        ansCons.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"))
        ansCons.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
        session.connection.createAnswer(object : SimpleSdpObserver() {
            override fun onCreateSuccess(ans: SessionDescription) {
                // The session may have been disposed while the answer was being created.
                if (session.disposed.get()) return
                session.connection.setLocalDescription(SimpleSdpObserver(), ans)
                val json = JSONObject().put("sdp", ans.description)
                engine.sendCommsP2pSignal(friend, "ANSWER", sid, json)
            }
        }, ansCons)
    }
}
