/*
 * Choosing a preset puts its name in the channel input and clears the passphrase input.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

internal class TunePresetSelect(
    private val preset: String,
    private val channelInput: MutableState<String>,
    private val passInput: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        channelInput.value = preset
        passInput.value = ""
    }
}
