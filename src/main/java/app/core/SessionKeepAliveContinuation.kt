package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Closes a session that has had no activity for more than 60 s, checking every 15 s.
 * Data still waiting in the DataChannel buffer counts as activity and resets the idle clock.
 */
private suspend fun NordeZaEngine.keepSessionAlive(holder: SessionHolder) {
    while (currentCoroutineContext().isActive && !holder.session.closed.get()) {
        delay(15_000)
        // A missing channel or a failed read counts as nothing buffered, so idle time alone
        // decides.
        val buffered = try { holder.session.dataChannel?.bufferedAmount() ?: 0L } catch (_: Exception) { 0L }
        if (buffered > 0) {
            holder.session.lastActivityMillis = System.currentTimeMillis()
        } else {
            val idle = System.currentTimeMillis() - holder.session.lastActivityMillis
            // Idle must exceed 60 s. With 15 s checks, a session can stay open up to about 75 s
            // after its last activity.
            if (idle > 60_000) {
                closePeer(holder.session)
                break
            }
        }
    }
}
