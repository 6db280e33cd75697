/*
 * Polls one comms P2P session in a coroutine until the scope ends, the session is disposed, or the
 * watchdog itself disposes it for idling.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.CommsP2PSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Every 15 s: a session with buffered outgoing data counts as active; one idle for over 60 s is disposed.
suspend fun CoroutineScope.watchCommsSession(
    sessionRef: Ref.ObjectRef<CommsP2PSession>,
    engine: NordeZaEngine,
) {
    while (isActive) {
        if (sessionRef.element.disposed.get()) break
        delay(15_000L)

        // A missing channel or a throwing bufferedAmount counts as 0, which means idle. For
        // example, with lastActivityMs 70 s ago and nothing buffered, idle is 70 000, which is
        // over 60 000, so the session is disposed.
        val buf = try {
            sessionRef.element.dataChannel?.bufferedAmount() ?: 0L
        } catch (_: Exception) {
            0L
        }
        if (buf > 0L) {
            sessionRef.element.lastActivityMs = System.currentTimeMillis()
        } else {
            val idle = System.currentTimeMillis() - sessionRef.element.lastActivityMs
            if (idle > 60_000L) {
                engine.disposeCommsP2pSession(sessionRef.element)
                break
            }
        }
    }
}
