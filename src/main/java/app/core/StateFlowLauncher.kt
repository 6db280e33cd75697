/*
 * Collects upstream values and forwards each one in a new job in the given scope, cancelling the
 * previous forward so only the latest value's forward runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateFlowLauncher(
    private val source: FlowSource,
    private val sink: ValueSink
) {
    suspend fun launch(scope: CoroutineScope) {
        var previous: Job? = null

        source.upstream.collect { value ->
            previous?.cancel()
            previous = scope.launch {
                source.forward(sink, value)
            }
        }
    }
}
