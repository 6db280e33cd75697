/*
 * Keeps one broker connection alive by calling connectBroker in a loop until the scope is
 * cancelled or connectGeneration moves past this job's generation. After each attempt ends, the
 * broker is closed and the state is updated. Failures are only logged while this job is still
 * current. Between attempts it waits with jitter, and the backoff resets to 600 ms whenever
 * onConnected fires.
 */
package app.core

import android.util.Log
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun MqttSignalingClient.connectJob(
    broker: BrokerConfig,
    generation: Long,
    clientId: String,
    scope: CoroutineScope,
) {
    var emittedConnected = false
    var backoffMs = 600L
    while (scope.isActive && connectGeneration.get() == generation) {
        emittedConnected = false
        try {
            connectBroker(
                broker = broker,
                generation = generation,
                clientId = clientId,
                onConnected = {
                    emittedConnected = true
                    backoffMs = 600L
                },
            )
        } catch (ex: Exception) {
            if (scope.isActive && connectGeneration.get() == generation) {
                Log.w("MqttSignaling", "Broker ${broker.host} disconnected: ${ex.message}")
            }
        } finally {
            broker.closeQuietly()
            // A newer generation owns the state, so a stale job must not overwrite it.
            if (connectGeneration.get() == generation) {
                updateState(generation)
            }
        }
        if (!scope.isActive || connectGeneration.get() != generation) {
            return
        }

        // Jittered wait before reconnecting; backoff only grows when the attempt never connected.
        delay(backoffMs + Random.nextLong(350L))
        // Example of a broker that never connects: waits of 600, 1200, 2400 and so on up to 15000
        // ms, each plus 0 to 349 ms of jitter.
        if (!emittedConnected) {
            backoffMs = min(backoffMs * 2, 15_000L)
        }
    }
}
