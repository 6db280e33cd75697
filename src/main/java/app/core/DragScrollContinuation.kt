/*
 * Packs x and y into one value and passes it, with the host's scroll node, to the gesture call.
 */
package app.core

class DragScrollContinuation(private val host: UserInputHost, private val x: Float, private val y: Float) {
    suspend fun run() {
        androidx.compose.foundation.gestures.a.a(host.scrollNode, RadioComposeKt.packFloatPair(x, y))
    }
}
