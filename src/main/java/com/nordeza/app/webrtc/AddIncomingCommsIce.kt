/*
 * Routes an incoming ICE candidate for a comms session. With no session yet, it is buffered under
 * the session id. Before the remote description is set, it is queued. Otherwise it goes straight
 * to the connection.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import org.webrtc.IceCandidate

fun addIncomingCommsIce(
    mid: String,
    mline: Int,
    cand: String,
    engine: NordeZaEngine,
    sid: String,
) {
    val ice = IceCandidate(mid, mline, cand)
    val session = engine.commsP2pSessions[sid]
    if (session == null) {
        // Buffer candidates that arrive before the session exists, keeping the buffer bounded.
        val early = engine.earlyCommsP2pIce.computeIfAbsent(sid) {
            java.util.Collections.synchronizedList(mutableListOf())
        }
        if (early.size < 64) early.add(ice)
        // Once more than 32 session ids hold early candidates, keys are removed in map iteration
        // order until 16 remain; for example, 33 ids lose 17.
        if (engine.earlyCommsP2pIce.size > 32) {
            engine.earlyCommsP2pIce.keys.take(engine.earlyCommsP2pIce.size - 16).forEach { engine.earlyCommsP2pIce.remove(it) }
        }
        return
    }
    if (session.disposed.get()) return
    if (session.remoteDescriptionSet) {
        session.connection.addIceCandidate(ice)
    } else {
        synchronized(session.pendingIceCandidates) {
            // Rechecked under the lock that the flush also holds, so a candidate is never left
            // queued after the flush has run.
            if (session.remoteDescriptionSet) {
                session.connection.addIceCandidate(ice)
            } else {
                session.pendingIceCandidates.add(ice)
            }
        }
    }
}
