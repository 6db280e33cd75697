/*
 * Interprets one press on the dial. While powered off, a completed tap toggles power. A press
 * within 380 ms of a recorded quick tap toggles open mic. In always-on mode, a press only records
 * quick taps. Otherwise, holding for 150 ms keys PTT until release. Callbacks and flags are read
 * from State at the moment of use, so the caller's latest values apply. lastQuickTapUpMs carries
 * tap timing from one gesture to the next.
 */
package com.nordeza.app.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.pttGesture(
    haptics: HapticFeedback,
    coroutineScope: CoroutineScope,
    isTouchingDial: MutableState<Boolean>,
    currentPoweredOn: State<Boolean>,
    currentOnPowerToggle: State<() -> Unit>,
    lastQuickTapUpMs: MutableLongState,
    currentOnToggleOpenMic: State<() -> Unit>,
    currentAlwaysOn: State<Boolean>,
    currentOnPttChanged: State<(Boolean) -> Unit>
) {
    awaitFirstDown(requireUnconsumed = false)
    val downAt = SystemClock.elapsedRealtime()
    isTouchingDial.value = true
    if (!currentPoweredOn.value) {
        // A cancelled press, where up is null, leaves power unchanged.
        val up = waitForUpOrCancellation()
        isTouchingDial.value = false
        if (up != null) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            currentOnPowerToggle.value.invoke()
        }
        return
    }

    // A press shortly after a quick tap toggles the open mic.
    val recentlyTapped = downAt - lastQuickTapUpMs.longValue <= 380L
    if (recentlyTapped) {
        // Resetting to zero stops the next press from counting as another follow-up tap.
        lastQuickTapUpMs.longValue = 0L
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        currentOnToggleOpenMic.value.invoke()
        waitForUpOrCancellation()
        isTouchingDial.value = false
        return
    }

    if (currentAlwaysOn.value) {
        val up = waitForUpOrCancellation()
        isTouchingDial.value = false
        // A release 200 ms after down counts as a quick tap; one at 400 ms does not.
        if (up != null && SystemClock.elapsedRealtime() - downAt <= 320L) {
            lastQuickTapUpMs.longValue = SystemClock.elapsedRealtime()
        }
        return
    }

    // Holding past the threshold keys PTT; a short tap is remembered for double-tap detection.
    var pttEngaged = false
    val pttJob = coroutineScope.launch {
        delay(150L)
        pttEngaged = true
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        currentOnPttChanged.value.invoke(true)
    }

    try {
        val up = waitForUpOrCancellation()
        pttJob.cancel()
        // Only a completed tap released within 280 ms that never keyed PTT opens the double-tap
        // window.
        if (!pttEngaged && up != null && SystemClock.elapsedRealtime() - downAt <= 280L) {
            lastQuickTapUpMs.longValue = SystemClock.elapsedRealtime()
        }
    } finally {
        // The finally block also runs when the gesture is cancelled, so an engaged PTT is always
        // released.
        pttJob.cancel()
        isTouchingDial.value = false
        if (pttEngaged) {
            currentOnPttChanged.value.invoke(false)
            // Clearing the time keeps a press right after transmitting from toggling open mic.
            lastQuickTapUpMs.longValue = 0L
        }
    }
}
