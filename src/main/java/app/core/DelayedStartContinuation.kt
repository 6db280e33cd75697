package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** After 150 ms sets the flag, selects index 0 on the handle and enables the click action. */
class DelayedStartContinuation(
    private val flag: BoolHolder,
    private val handle: ChannelHandle,
    private val state: MutableState<Any?>,
) {
    suspend fun run() {
        delay(150L)
        flag.value = true
        (handle as ChannelOps).select(0)
        (state.value as ClickAction2).setEnabled(true)
    }
}
