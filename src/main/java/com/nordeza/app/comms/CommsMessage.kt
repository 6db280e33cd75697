package com.nordeza.app.comms

import java.util.UUID

/**
 * Message data class for comms.
 */
data class CommsMessage(
    val id: String = UUID.randomUUID().toString(),
    val threadKey: String,
    val type: CommsMessageType = CommsMessageType.TEXT,
    val fromCallsign: String,
    val fromUsername: String = "",
    val text: String = "",
    val timestamp: Long = System.currentTimeMillis(),
    val isMine: Boolean = false,
    // Media / file
    val fileId: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val fileSizeBytes: Long = 0L,
    val durationMs: Long = 0L,
    // Reply quote
    val replyToId: String? = null,
    val replyToCallsign: String? = null,
    val replyToPreview: String? = null,
    // Reactions
    val reactions: Map<String, List<String>> = emptyMap()
)
