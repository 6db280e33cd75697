/*
 * Collects handler2.events with a ForwardingCollector built from receiver and 0.
 */
package app.core

internal suspend fun QueueDispatchCoroutine(handler2: Handler2, receiver: EventReceiver) {
    val read = handler2.events
    read.collect(ForwardingCollector(receiver, 0))
}
