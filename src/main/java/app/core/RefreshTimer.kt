package app.core

import kotlinx.coroutines.delay

/**
 * Reports the milliseconds elapsed since [CallRecord.resumedAt], or since
 * [CallRecord.startedAt] when no resume has been recorded, to [clock] once per
 * second until cancelled.
 */
private class RefreshTimer(
    private val callRecord: CallRecord,
    private val clock: Clock,
) {
    suspend fun run() {
        val legStart = callRecord.resumedAt ?: callRecord.startedAt

        while (true) {
            // Clamped at zero so a clock set backwards never reports a negative time.
            val elapsed = (System.currentTimeMillis() - legStart).coerceAtLeast(0L)
            clock.onTick(elapsed)
            delay(1000L)
        }
    }
}
