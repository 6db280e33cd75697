package app.core

import com.nordeza.app.comms.ActiveCommsCall
import kotlinx.coroutines.delay

/**
 * Reports the milliseconds elapsed since [ActiveCommsCall.connectedAtMs], or since
 * [ActiveCommsCall.startedAtMs] when no resume has been recorded, to [clock] once per
 * second until cancelled.
 */
private class RefreshTimer(
    private val callRecord: ActiveCommsCall,
    private val clock: Clock,
) {
    suspend fun run() {
        val legStart = callRecord.connectedAtMs ?: callRecord.startedAtMs

        while (true) {
            // Clamped at zero so a clock set backwards never reports a negative time.
            val elapsed = (System.currentTimeMillis() - legStart).coerceAtLeast(0L)
            clock.onTick(elapsed)
            delay(1000L)
        }
    }
}
