/*
 * Sends the bound message's id, together with the chosen emoji, to the reaction-toggle callback.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsMessage

private class ToggleReactionHandler(
    private val onToggleReaction: (String, String) -> Unit,
    private val msg: CommsMessage,
) {
    operator fun invoke(emoji: String) {
        onToggleReaction(msg.id, emoji)
    }
}
