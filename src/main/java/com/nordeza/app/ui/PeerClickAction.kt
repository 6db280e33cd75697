/*
 * Click handler that writes its peer id into the focused-peer state and sets the swap flag to
 * false.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

internal class PeerClickAction(private val peerId: String, private val focusedPeerIdState: MutableState<String>, private val swapLocalMainState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        focusedPeerIdState.value = peerId
        swapLocalMainState.value = false
    }
}
