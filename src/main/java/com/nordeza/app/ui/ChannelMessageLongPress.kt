/*
 * When invoked as a no-argument callback, fires long-press haptic feedback first, then hands the
 * captured message and its action-message state to setChannelActionMsg.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.nordeza.app.webrtc.ChatMessage

internal class ChannelMessageLongPress(
    private val haptics: HapticFeedback,
    private val msg: ChatMessage,
    private val channelActionMsg: MutableState<ChatMessage?>,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        setChannelActionMsg(channelActionMsg, msg)
    }
}
