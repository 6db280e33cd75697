/*
 * Handles the first step after an answer is created for a PeerSession. Unless the session is
 * disposed, the answer becomes the local description, and AnswerLocalSetObserver continues once
 * that succeeds.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.PeerSession
import org.webrtc.SessionDescription

class AnswerCreateObserver(
    private val session: PeerSession,
    private val engine: NordeZaEngine,
) : NordeZaEngine.SimpleSdpObserver() {

    override fun onCreateSuccess(desc: SessionDescription) {
        if (session.disposed.get()) return
        session.connection.setLocalDescription(
            AnswerLocalSetObserver(session, engine, desc),
            desc,
        )
    }
}
