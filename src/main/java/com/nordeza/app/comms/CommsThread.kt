package com.nordeza.app.comms

// ── Data ─────────────────────────────────────────────────────────────────────

/**
 * One conversation thread between the device owner and a single friend.
 */
data class CommsThread(
    val threadKey:      String,
    val friendCallsign: String,
    val friendUsername: String = "",
    val messages:       List<CommsMessage> = emptyList(),
    val files:          List<CommsVaultFile> = emptyList(),
    val unreadCount:    Int = 0,
    val lastActivityMs: Long = 0
)
