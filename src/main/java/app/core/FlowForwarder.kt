/*
 * Hands one value to the channel's emit call.
 */
package app.core

suspend fun FlowForwarder(channel: Environment2, value: Any?) {
    channel.emit(value)
}
