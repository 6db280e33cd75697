/*
 * Tracks whether any press is still outstanding on an interaction source and mirrors that into a
 * Boolean state after every interaction.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun collect(interactionSource: MutableInteractionSource, isPressed: MutableState<Boolean>) {
    val presses = ArrayList<PressInteraction.Press>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
        // Overlapping presses keep this true until the last one is released or cancelled.
        isPressed.value = presses.isNotEmpty()
    }
}
