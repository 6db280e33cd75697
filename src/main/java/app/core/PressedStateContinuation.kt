/*
 * Emits a press interaction for a node and stores it on the node. If a delay-pressed-state
 * ancestor node or an enclosing Android ViewGroup asks for child presses to be delayed, it first
 * waits tapDelay.
 */
package app.core

import android.view.ViewGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseAncestors
import kotlinx.coroutines.delay

private suspend fun PressableNode.pressedState(position: Offset, interactionSource: MutableInteractionSource) {
    // Stop at the first ancestor that asks for delayed pressed state
    var delayFromAncestor = false
    traverseAncestors(DelayPressedStateNodeType) { node ->
        delayFromAncestor = delayFromAncestor || (node as DelayPressedStateNode).delayPressedState
        // Returning false ends the traversal once an ancestor requests the delay.
        !delayFromAncestor
    }
    val delayToTap = if (delayFromAncestor) {
        true
    } else {
        // Otherwise ask the hosting view hierarchy whether child presses should be delayed
        var parent = requireView().parent
        var viewDelaysPress = false
        // Climbs until a parent is not a ViewGroup or one asks for the delay.
        while (parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
                viewDelaysPress = true
                break
            }
            parent = parent.parent
        }
        viewDelaysPress
    }

    if (delayToTap) delay(tapDelay)

    val press = PressInteraction.Press(position)
    interactionSource.emit(press)
    pressInteraction = press
}
