/*
 * Binds a message so that an emoji callback becomes onToggleChannelReaction with that message's id
 * and the emoji.
 */
package com.nordeza.app.ui

import com.nordeza.app.webrtc.ChatMessage

internal class ReactionToggle(private val onToggleChannelReaction: (String, String) -> Unit, private val msg: ChatMessage) : (String) -> Unit {
    override fun invoke(emoji: String) {
        onToggleChannelReaction(msg.id, emoji)
    }
}
