package com.nordeza.app.comms

// ── Comms Vault ──────────────────────────────────────────────────────────────

/**
 * Metadata for a file shared within a comms thread.
 */
data class CommsVaultFile(
    val fileId:            String,
    val threadKey:         String,
    val fileName:          String,
    val mimeType:          String,
    val sizeBytes:         Long,
    val senderCallsign:    String,
    val senderUsername:    String  = "",
    val timestamp:         Long    = System.currentTimeMillis(),
    val isMine:            Boolean = false,
    val isVoiceMemo:       Boolean = false,
    val durationMs:        Long    = 0L,
    val isAvailableLocally: Boolean = true,         // true = bytes on disk
    val isDownloading:     Boolean = false,
    val downloadProgress:  Float   = 1f,
    val exportedDisplayPath: String? = null         // non-null after export
)
