/*
 * Waits 650 ms, then asks a still-running engine that has a channel to reconnect, disconnecting
 * peers but keeping the channel.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun DelayedReconnect(engine: RadioEngine, keepConnectedPeers: Boolean) {
    delay(650)
    if (!engine.isRunning || !engine.hasChannel()) return
    engine.reconnect(keepConnectedPeers = keepConnectedPeers, disconnectPeers = true, resetChannel = false)
}
