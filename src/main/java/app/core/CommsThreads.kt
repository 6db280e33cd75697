package app.core

/**
 * The data-class copies of the comms thread and vault file (Java classes) for Kotlin callers: every
 * field a named parameter that defaults to the current value.
 */
fun CommsThread.copy(
    friendCallsign: String = this.friendCallsign,
    friendUsername: String = this.friendUsername,
    messages: List<com.nordeza.app.comms.CommsMessage> = this.messages,
    files: List<CommsVaultFile> = this.files,
    unreadCount: Int = this.unreadCount,
    lastActivityMs: Long = this.lastActivityMs,
): CommsThread = CommsThread(threadKey, friendCallsign, friendUsername, messages, files, unreadCount, lastActivityMs)

fun CommsVaultFile.copy(
    threadKey: String = this.threadKey,
    sizeBytes: Long = this.sizeBytes,
    isAvailableLocally: Boolean = this.isAvailableLocally,
    isDownloading: Boolean = this.isDownloading,
    downloadProgress: Float = this.downloadProgress,
    exportedDisplayPath: String? = this.exportedDisplayPath,
): CommsVaultFile = CommsVaultFile(fileId, threadKey, fileName, mimeType, sizeBytes, senderCallsign, senderUsername,
    timestamp, isMine, isVoiceMemo, durationMs, isAvailableLocally, isDownloading, downloadProgress, exportedDisplayPath)
