package com.nordeza.app.comms

/**
 * Active voice/video call state
 */
data class ActiveCommsCall(
    val callId: String,
    val threadKey: String,
    val friendCallsign: String,
    val friendUsername: String = "",
    val roomChannel: String,
    val roomPassphrase: String,
    val isVideo: Boolean,
    val isIncoming: Boolean,
    val isConnected: Boolean = false,
    val isMuted: Boolean = false,
    val startedAtMs: Long = System.currentTimeMillis(),
    val connectedAtMs: Long? = null
)
