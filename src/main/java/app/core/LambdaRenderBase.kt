package app.core

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

/**
 * Subscribe loop for an inbox broker: keeps a session open and reconnects with a jittered,
 * doubling backoff until the scope is cancelled or the broker's generation moves past [generation].
 */
internal suspend fun CoroutineScope.inboxBrokerLoop(
    inbox: app.core.InboxConnection,
    generation: Long,
    network: MqttPeerNetwork,
    topics: List<String>
) {
    val tag = "GlobalInbox"
    val inboxGenerationCounter = inbox.generationCounter
    // Backoff runs 2s, 4s, 8s, 16s, then stays at 20s. A connected session resets it to 2s.
    var backoff = 2_000L
    while (isActive && inboxGenerationCounter.get() == generation) {
        var wasConnected = false
        try {
            try {
                network.runSession(inbox, topics, generation) {
                    wasConnected = true
                    backoff = 2_000L
                }
            } catch (e: Exception) {
                // A drop is logged only while this loop is still current.
                if (isActive && inboxGenerationCounter.get() == generation) {
                    Log.w(tag, "Inbox broker ${inbox.host} dropped: ${e.message}")
                }
            }
        } finally {
            // Once the generation has moved on, the connection is left alone here.
            if (inboxGenerationCounter.get() == generation) inbox.disconnect()
        }
        if (!isActive || inboxGenerationCounter.get() != generation) return // superseded
        // Each wait adds up to 599 ms of random jitter.
        delay(backoff + Random.nextLong(600L))
        // The backoff doubles only after a session that never connected.
        if (!wasConnected) backoff = (backoff * 2).coerceAtMost(20_000L)
    }
}
