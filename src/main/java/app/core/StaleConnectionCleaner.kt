/*
 * The first sweep runs only after an initial 5 s wait. After each sweep the loop stops if the
 * scope is cancelled or the radio is off.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Every 5 s, removes peers that are not DIRECT_P2P and have not been seen for 35 s. */
class StaleConnectionCleaner(private val engine: NordeZaEngine) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive || !engine.radioStateFlow.value.isPoweredOn) return
        delay(5000L)
        while (true) {
            val now = System.currentTimeMillis()
            // Collecting the matches into a list first keeps removals from running while the peer
            // map's values are being iterated. Direct P2P peers are kept no matter how long they
            // are silent.
            val stale = engine.peerConnections.values.filter { peer ->
                peer.linkState != ConnectionState.DIRECT_P2P && now - peer.lastSeenMs > 35_000L
            }
            stale.forEach { engine.removeAsync(it.peerId) }
            if (!scope.isActive || !engine.radioStateFlow.value.isPoweredOn) break
            delay(5000L)
        }
    }
}
