package com.nordeza.app.signaling

import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs broker sessions for one generation, reconnecting with a jittered back-off that
 * resets once a session reports a connection and doubles (up to 20s) otherwise.
 */
private suspend fun GlobalInboxClient.startListeningLoop(
    session: GlobalInboxClient.BrokerSession,
    gen: Long,
    cleaned: List<String>,
) {
    var backoffMs = 2_000L
    while (coroutineContext.isActive && session.sessionGen.get() == gen) {
        var connected = false
        try {
            // Fires on connect, resetting to the 2s base.
            runSession(session, cleaned, gen = gen) { connected = true; backoffMs = 2_000L }
        } catch (e: Exception) {
            if (coroutineContext.isActive && session.sessionGen.get() == gen) {
                Log.w("GlobalInbox", "Inbox broker ${session.host} dropped: ${e.message}")
            }
        } finally {
            // Once the generation changes, the socket may belong to a newer run, so it is left
            // open.
            if (session.sessionGen.get() == gen) session.closeSocketQuietly()
        }
        if (!coroutineContext.isActive || session.sessionGen.get() != gen) return
        delay(backoffMs + Random.nextLong(0, 600))
        // Doubles after the wait: 2s, 4s, 8s, 16s, then 20s.
        if (!connected) backoffMs = min(backoffMs * 2, 20_000L)
    }
}
