package app.core

import kotlinx.coroutines.coroutineScope

/** Press handler shared by clickable nodes: while enabled, tracks the press on the node's interaction source. */
internal suspend fun PressScope.handleNodePress(node: ClickableNodeBase, position: PressPosition) {
    // Disabled nodes ignore the press entirely.
    if (node.enabled) {
        // Without an interaction source there is nothing to track.
        val interactionSource = node.interactionSource ?: return
        coroutineScope {
            trackPressInteraction(this@handleNodePress, position, interactionSource, node)
        }
    }
}
