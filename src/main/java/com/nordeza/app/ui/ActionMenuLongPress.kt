/*
 * Binds one message to a long-press callback that makes the device vibrate, then writes that
 * message into shared state that the action menu reads.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.nordeza.app.comms.CommsMessage

/** Long-press on a message: haptic feedback, then opens its action menu. */
private class ActionMenuLongPress(
    private val haptics: HapticFeedback,
    private val msg: CommsMessage,
    private val actionMenuMsgState: MutableState<CommsMessage?>,
) {
    operator fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        // This overwrites any message already held, so the latest long-press wins.
        actionMenuMsgState.value = msg
    }
}
