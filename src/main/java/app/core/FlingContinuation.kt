/*
 * Forwards the host's scroll node and the offset's packed value, and returns that call's result.
 */
package app.core

class FlingContinuation(private val host: UserInputHost, private val offset: PackedOffset) {
    suspend fun run(): Any? = androidx.compose.foundation.gestures.a.a(host.scrollNode, offset.packedValue)
}
