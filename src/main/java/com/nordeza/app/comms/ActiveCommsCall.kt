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
    val connectedAtMs: Long? = null,
    /** True once the call has ended; the call screen closes on it. */
    val isEnded: Boolean = false,
    /** True while the call is on hold. */
    val isHeld: Boolean = false
)
