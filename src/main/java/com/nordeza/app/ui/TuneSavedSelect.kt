/*
 * Choosing a saved channel copies both its name and its stored passphrase into the two input
 * states, replacing anything already typed.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

import com.nordeza.app.webrtc.SavedCustomChannel

internal class TuneSavedSelect(
    private val saved: SavedCustomChannel,
    private val channelInput: MutableState<String>,
    private val passInput: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        channelInput.value = saved.name
        passInput.value = saved.passphrase
    }
}
