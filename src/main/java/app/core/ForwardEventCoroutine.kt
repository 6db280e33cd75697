/*
 * Wraps this event scope and the listener in a ForwardingCallback and dispatches it on the queue.
 */
package app.core

suspend fun EventScope.forwardEvent(queue: EventQueue, listener: ScrollNode) {
    val l = ForwardingCallback(9, this, listener)
    queue.dispatch(l)
}
