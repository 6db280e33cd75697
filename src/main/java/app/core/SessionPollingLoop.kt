package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Sends hello while the radio is powered on; waits longer once peer connections exist. */
class SessionPollingLoop(private val engine: NordeZaEngine) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            if (!engine.radioStateFlow.value.isPoweredOn) break
            engine.sendHello()
            // Sends hello every 2.4 s while no peer is connected, and every 10 s once any is.
            delay(if (engine.peerConnections.isEmpty()) 2400L else 10000L)
        }
    }
}
