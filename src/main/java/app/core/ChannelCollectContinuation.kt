package app.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Starts the flow's producer in a child scope and emits everything it sends
 * to [collector], consuming the channel.
 */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> ChannelFlow<T>.collectInto(collector: FlowCollector<T>): Unit = coroutineScope {
    // The producer is a child of this scope, so the call returns only after the producer finishes
    // and the channel is drained.
    collector.emitAll(produceImpl(this))
}
