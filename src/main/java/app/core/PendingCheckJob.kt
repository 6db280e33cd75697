/*
 * Waits 450 ms, then sends hello only when powered on with no peers.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun NordeZaEngine.pendingCheckJob() {
    delay(450)
    if (radioState.value.isPoweredOn && peerConnections.isEmpty()) {
        sendHello()
    }
}
