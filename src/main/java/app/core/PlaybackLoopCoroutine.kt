/*
 * Loops forever and awaits each frame from the context's frame clock with a new FrameCallback.
 * Every callback shares one float cell, which starts at 1, so a frame can switch the loop between
 * running and waiting.
 */
package app.core
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

suspend fun CoroutineScope.playbackLoop(stateLiveData: MutableState, playback: PlaybackState) {
    val numberRef = FloatCell()
    numberRef.value = 1.0f
    while (true) {
        val d = FrameCallback(stateLiveData, playback, numberRef, this, 3)
        // Any AnimationPolicy element in the context ends the loop with a ClassCastException.
        if (currentCoroutineContext()[AnimationPolicy.key] != null) throw ClassCastException()
        CoroutineLauncher.frameClock(currentCoroutineContext()).withFrame(d)
        // A value of zero pauses frame requests until the flow yields a match
        if (numberRef.value == 0.0f) {
            val source = ScopeReader(10, this)
            ChannelValidator.awaitFirst(BlockFlow(FlowBlock(source, null)), FlowPredicate(2, null))
        }
    }
}
