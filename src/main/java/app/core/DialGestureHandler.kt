package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import com.nordeza.app.ui.pttGesture

/**
 * The dial's pointer input: every gesture is the push-to-talk gesture (com.nordeza.app.ui.pttGesture): a tap powers
 * on, a hold keys PTT through onPttChanged, a double tap toggles the open mic. The remembered states keep the
 * current values and callbacks, so the handler is not rebuilt when only they change.
 */
class DialGestureHandler(
    private val haptics: HapticFeedback,
    private val scope: CoroutineScopeHolder,
    private val touching: Any?,
    private val poweredOn: Any?,
    private val onPowerToggle: Any?,
    private val lastQuickTapUpMs: Any?,
    private val onToggleOpenMic: Any?,
    private val alwaysOn: Any?,
    private val onPttChanged: Any?,
    continuation: Any?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointer: PointerInputScope) {
        val tapState = lastQuickTapUpMs.let { if (it is ObservableState) it.real else it } as MutableLongState
        pointer.awaitEachGesture {
            pttGesture(
                haptics,
                scope,
                touching as MutableState<Boolean>,
                poweredOn as State<Boolean>,
                onPowerToggle as State<() -> Unit>,
                tapState,
                onToggleOpenMic as State<() -> Unit>,
                alwaysOn as State<Boolean>,
                onPttChanged as State<(Boolean) -> Unit>,
            )
        }
    }
}
