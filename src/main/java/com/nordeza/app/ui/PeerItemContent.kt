/*
 * Draws one entry of a lazy list as a rounded, clickable peer chip. Each item is read as a map
 * entry whose key is the peer id. The chip is active when that id equals the current remote
 * entry's key and the swap flag is off. The label is the matching peer's callsign, or PEER when no
 * peer has that id.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.nordeza.app.webrtc.PeerInfo

// Renders one peer chip; clicking it focuses that peer and leaves the local view out of the main slot.
class PeerItemContent(private val items: List<*>, private val effectiveRemoteEntry: Map.Entry<*, *>?, private val peers: List<PeerInfo>, private val focusedPeerIdState: MutableState<String>, private val swapLocalMainState: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only the key is used; an item that is not a Map.Entry, or whose key is not a String,
        // fails the casts with ClassCastException.
        val (pId) = items[index] as Map.Entry<*, *>
        val key = pId as String
        // A null remote entry never matches, so no chip is active then.
        val isActive = key == (effectiveRemoteEntry as Map.Entry<*, *>?)?.key && !swapLocalMainState.value
        val pName = (peers.find { it.peerId == key })?.callsign ?: "PEER"
        // The handler is rebuilt when the state object or the peer id changes; the swap state is
        // not a key.
        val onPeerClick = remember(focusedPeerIdState, key) { PeerClickAction(key, focusedPeerIdState, swapLocalMainState) }

        // Active chips use green at 25% alpha with a solid green border; inactive ones use black
        // at 55% with a faint white border.
        Surface(
            modifier = Modifier.clickable(onClick = onPeerClick),
            shape = RoundedCornerShape(99.dp),
            color = (if (isActive) RadioColors.lcdGreen else Color.Black).copy(alpha = if (isActive) 0.25f else 0.55f),
            border = BorderStroke(1.dp, if (isActive) RadioColors.lcdGreen else Color.White.copy(alpha = 0.25f)),
            content = { PeerNameLabel(isActive, pName)() }
        )
    }
}
