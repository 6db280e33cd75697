/*
 * Applies a sharing command to a state flow: START collects the upstream into the target, STOP
 * does nothing, and a reset restores the stored value.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

private class ReplayCacheReset(
    private val flow: Flow<Float?>,
    private val target: StateFlowImpl<Float?>,
    private val value: Float?,
) {
    suspend operator fun invoke(mode: SharingCommand) {
        when (mode) {
            SharingCommand.START -> flow.collect(target)

            SharingCommand.STOP -> Unit

            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // A NO_VALUE marker means there is no value to restore, so the reset is refused.
                if ((value as Any?) === NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                target.updateState(null, value)
            }
        }
    }
}
