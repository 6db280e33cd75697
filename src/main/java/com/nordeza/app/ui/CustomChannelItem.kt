/*
 * Draws one saved custom channel as a clickable, rounded, bordered surface in a lazy list, chosen
 * by its index in items. The click handler and the label content are both built from that channel.
 * The handler also gets the channel and password input states, which the caller shares with other
 * rows. Every row looks the same, with no selected state.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.nordeza.app.webrtc.SavedCustomChannel

internal class CustomChannelItem(val items: List<SavedCustomChannel>, val channelInput: MutableState<String>, val passInput: MutableState<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items, so the lazy list must only
        // pass indices from 0 to items.size - 1.
        val channel = items[index]
        val shape = RoundedCornerShape(10.dp)
        val containerColor = RadioColors.panelElevated
        val borderColor = RadioColors.customViolet.copy(alpha = 0.6f)
        val border = BorderStroke(1.dp, borderColor)
        val modifier = androidx.compose.ui.Modifier
        // Keyed on channel, so recompositions reuse the same handler object and a new one is built
        // only when this index holds a different channel.
        val onClick = remember(channel) { TuneSavedSelect(channel, channelInput, passInput) }
        val surfaceModifier = modifier.clickable(onClick = onClick)
        // The label content object is rebuilt on every composition.
        androidx.compose.material3.Surface(
            modifier = surfaceModifier,
            shape = shape,
            color = containerColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border,
            content = TuneSavedLabel(channel),
        )
    }

}
