/*
 * Waits 16 ms, then calls target with the current System.nanoTime reading and returns whatever it
 * returns.
 */
package app.core

import kotlinx.coroutines.delay

class TimestampPoller(private val target: (Long) -> Any?) {
    suspend fun poll(): Any? {
        delay(16)
        return target(System.nanoTime())
    }
}
