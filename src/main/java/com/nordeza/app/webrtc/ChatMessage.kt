/*
 * Immutable chat message whose id defaults to a random UUID string and timestamp to current epoch
 * milliseconds.
 */
package com.nordeza.app.webrtc

import java.util.UUID

data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val fromPeerId: String,
    val fromCallsign: String,
    val text: String,
    val timestamp: Long = System.currentTimeMillis(),
    val isMine: Boolean = false,
    val isPrivate: Boolean = false,
    val replyToId: String? = null,
    val replyToCallsign: String? = null,
    val replyToPreview: String? = null,
    val reactions: Map<String, List<String>> = emptyMap()
)
