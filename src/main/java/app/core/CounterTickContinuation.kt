/*
 * When enabled, resets the channel's counter to zero, then adds one to it every second until the
 * coroutine is cancelled.
 */
package app.core

import kotlinx.coroutines.delay

class CounterTickContinuation(private val enabled: Boolean, private val ref: ChannelRef) {
    suspend fun run() {
        if (!enabled) return
        ref.counter = 0
        while (true) {
            delay(1000L)
            ref.counter++
        }
    }
}
