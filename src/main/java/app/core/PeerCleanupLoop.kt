/*
 * Prunes the manager's peer map every five seconds while the scope stays active. It publishes only
 * after at least one entry was removed.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun PeerCleanupLoop(manager: BleAdvertiserManager, scope: CoroutineScope) {
    // prune peer entries every five seconds
    while (scope.isActive) {
        delay(5000L)
        // An empty map skips the clock read and the removal pass.
        if (!manager.peers.isNotEmpty()) continue
        val now = System.currentTimeMillis()
        val removed = manager.peers.entries.removeIf(EntryFilter(0, ExpiryCheck(now, 1)))
        // removeIf returns true only if something was removed, so a map that did not change sends
        // no update.
        if (removed) {
            manager.publishPeers()
        }
    }
}
