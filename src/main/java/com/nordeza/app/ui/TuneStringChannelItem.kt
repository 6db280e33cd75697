/*
 * Draws one preset channel name as a clickable surface in a lazy list, highlighted when it matches
 * the current channel input. Each composition reads channelInput to work out selection, so a write
 * to that state from anywhere makes the row recompose and update its highlight.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

internal class TuneStringChannelItem(val items: List<String>, val channelInput: MutableState<String>, val passInput: MutableState<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val name = items[index]
        // Matches without regard to case, so with input "alpha" a preset named "Alpha" shows as
        // selected.
        val selected = channelInput.value.equals(name, ignoreCase = true)
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
        // A selected row gets a 16%-opacity primary fill and a full primary border, and any other
        // row uses the plain panel colors.
        val containerColor = if (selected) RadioColors.primary.copy(alpha = 0.16f) else RadioColors.panelElevated
        val borderColor = if (selected) RadioColors.primary else RadioColors.panelBorder
        val border = BorderStroke(1.dp, borderColor)
        // Keyed on name, so the handler survives recompositions caused by channelInput changes.
        val onClick = remember(name) { TunePresetSelect(name, channelInput, passInput) }
        val surfaceModifier = androidx.compose.ui.Modifier.clickable(onClick = onClick)
        androidx.compose.material3.Surface(
            modifier = surfaceModifier,
            shape = shape,
            color = containerColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border,
            content = TunePresetLabel(selected, name),
        )
    }

}
