/*
 * Keeps per-account direct-message threads (messages, reactions, unread counts and vault file
 * metadata) in an in-memory map guarded by `lock`. It writes the whole map to threads.json and
 * publishes a snapshot through the `threads` StateFlow after each change. Outgoing and local files
 * are copied straight into the vault directory. Incoming files are announced by metadata and then
 * arrive as indexed chunks. Each chunk is written at its offset into a .part file, and a bitmap of
 * received chunks is checkpointed to a .state file so the transfer can resume; when the last chunk
 * lands, the part file is moved to the .bin vault path. Code that needs both a transfer's monitor
 * and `lock` takes the transfer monitor first, and it releases `lock` before taking a transfer
 * monitor.
 */
package com.nordeza.app.comms

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import com.nordeza.app.contacts.SavedContact
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.BitSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Persistent storage for Comms threads, messages, and vault file metadata.
 * File blobs live under filesDir/opcomms_comms/{account}/vault/{threadKey}/{fileId}.bin
 */
class CommsRepository(private val appContext: Context) {

    companion object {
        private const val TAG = "CommsRepo"
        /**
         * appendMessageOrdered uses this cap to drop the oldest messages by position once a thread
         * holds more than 500.
         */
        private const val MAX_MESSAGES_PER_THREAD = 500
        /**
         * Default chunk size for outgoing streaming and chunk counts, 16384 bytes. A 40,000-byte
         * file splits into 3 chunks.
         */
        const val CHUNK_SIZE_BYTES = 16 * 1024
        /** Fallback chunk size for incoming files when no chunk size is given. */
        const val LEGACY_CHUNK_SIZE_BYTES = 18 * 1024
        /**
         * Upper bound on chunk counts taken from senders and from .state files, which also bounds
         * the BitSet each transfer allocates.
         */
        private const val MAX_TOTAL_CHUNKS = 1_000_000
        /**
         * Free-space margin the imports require above the file size: 16 MiB, so a 10 MiB import
         * needs at least 26 MiB usable.
         */
        private const val MIN_FREE_DISK_HEADROOM_BYTES = 16L * 1024L * 1024L
        /**
         * First int of every .state file; loadPartialStateFromDisk ignores files that do not start
         * with it.
         */
        private const val STATE_MAGIC = 0x41575332
        /**
         * Minimum gap between two in-progress emits for one download, so chunk bursts do not flood
         * collectors.
         */
        private const val EMIT_MIN_INTERVAL_MS = 140L
        /**
         * Matches every character except ASCII letters, digits, dot, underscore and hyphen;
         * sanitizeSegment replaces each match with an underscore.
         */
        private val SAFE_SEGMENT_REGEX = Regex("[^A-Za-z0-9._-]")
    }

    /**
     * Guards threadsMap, account switches and the save/emit pairs, so each JSON write and each
     * emitted map reflects one consistent state.
     */
    private val lock = Any()
    /**
     * Null means no account is loaded; loadForAccount skips reloading when this already equals the
     * requested account.
     */
    @Volatile
    private var loadedAccountId: String? = null
    /**
     * Directory segment used by accountRootDir. clearInMemory does not reset it, so paths keep
     * pointing at the last loaded account until the next load.
     */
    @Volatile
    private var activeAccountId: String = "default"
    /**
     * Insertion order of this map decides the order of threads in threads.json, in emitted maps
     * and in first-match lookups.
     */
    private val threadsMap = LinkedHashMap<String, CommsThread>()
    /**
     * Keyed by fileId. It is a concurrent map because several methods read it or insert into it
     * without holding `lock`.
     */
    private val incomingTransfers = ConcurrentHashMap<String, IncomingFileTransfer>()

    private val _threads = MutableStateFlow<Map<String, CommsThread>>(emptyMap())
    val threads: StateFlow<Map<String, CommsThread>> = _threads.asStateFlow()

    /**
     * Switching accounts runs in two phases. First, under `lock`, all transfers are detached. Then
     * each one is checkpointed and closed under its own monitor without `lock`, and only after
     * that is the new account read from disk. The same-account check is repeated in the second
     * block because another caller may finish loading that account between the two blocks.
     */
    fun loadForAccount(accountId: String) {
        // For example, a blank id becomes "default" and "ops@net" becomes "ops_net".
        val safeAccount = sanitizeSegment(accountId.ifBlank { "default" })
        val staleTransfers = synchronized(lock) {
            if (safeAccount == loadedAccountId) return
            detachAllTransfersLocked()
        }
        staleTransfers.forEach { transfer ->
            synchronized(transfer) {
                // Each transfer keeps the .state and .part paths it was built with, so the
                // checkpoint lands under the old account's directory even after the switch.
                savePartialStateToDisk(transfer)
                transfer.closeQuietly()
            }
        }
        synchronized(lock) {
            if (safeAccount == loadedAccountId) return
            activeAccountId = safeAccount
            loadedAccountId = safeAccount
            // Clearing before loadFromDiskLocked matters because the loader only adds entries; it
            // also fills incomingTransfers with resumable downloads.
            threadsMap.clear()
            loadFromDiskLocked()
            emitLocked()
        }
    }

    /**
     * Drops all in-memory threads and emits an empty map, but leaves the files on disk and
     * activeAccountId unchanged. Open transfers are checkpointed so a later loadForAccount can
     * resume them.
     */
    fun clearInMemory() {
        val staleTransfers = synchronized(lock) {
            val detached = detachAllTransfersLocked()
            loadedAccountId = null
            threadsMap.clear()
            emitLocked()
            detached
        }
        staleTransfers.forEach { transfer ->
            synchronized(transfer) {
                savePartialStateToDisk(transfer)
                transfer.closeQuietly()
            }
        }
    }

    /**
     * Read-only lookup that never creates a thread. An existing thread whose key, callsign or
     * username matches wins. Otherwise the lowercased username is used, then the lowercased
     * callsign, then "friend". For example, callsign "Bravo" with no username and no thread gives
     * "bravo".
     */
    fun resolveThreadKey(callsign: String, username: String = ""): String {
        val userKey = username.trim().lowercase()
        val callKey = callsign.trim().lowercase()
        synchronized(lock) {
            findMatchingThreadKeyLocked(callKey, userKey)?.let { return it }
        }
        return when {
            userKey.isNotEmpty() -> userKey
            callKey.isNotEmpty() -> callKey
            else -> "friend"
        }
    }

    fun resolveThreadKey(friend: SavedContact): String =
        resolveThreadKey(friend.name, friend.username)

    /**
     * Creates or refreshes the thread for a friend and returns it. A blank callsign falls back to
     * the uppercased username. For an existing thread, non-blank names replace the stored ones. A
     * new thread starts with lastActivityMs 0.
     */
    fun ensureThread(friendCallsign: String, friendUsername: String = ""): CommsThread {
        val displayCallsign = friendCallsign.trim().ifBlank { friendUsername.trim().uppercase() }
        val displayUsername = friendUsername.trim()
        return synchronized(lock) {
            val callKey = displayCallsign.lowercase()
            val userKey = displayUsername.lowercase()
            val key = findMatchingThreadKeyLocked(callKey, userKey)
                ?: displayUsername.lowercase().ifEmpty { displayCallsign.lowercase() }
            val existing = threadsMap[key]
            val thread = if (existing != null) {
                existing.copy(
                    friendCallsign = displayCallsign.ifBlank { existing.friendCallsign },
                    friendUsername = displayUsername.ifBlank { existing.friendUsername }
                )
            } else {
                CommsThread(
                    threadKey = key,
                    friendCallsign = displayCallsign,
                    friendUsername = displayUsername,
                    lastActivityMs = 0L
                )
            }
            threadsMap[key] = thread
            // Data-class equality means an unchanged thread causes no disk write and no emit.
            if (existing != thread) {
                saveToDiskLocked()
                emitLocked()
            }
            thread
        }
    }

    /**
     * Adds a message, or merges it into an existing one with the same id. On a duplicate, the
     * longer text and any missing reply fields are adopted, while unread count and last activity
     * stay untouched. A new message is inserted in timestamp order, and unread is bumped only when
     * requested.
     */
    fun addMessage(
        friendCallsign: String,
        friendUsername: String,
        message: CommsMessage,
        incrementUnread: Boolean
    ): CommsThread {
        return synchronized(lock) {
            // The message's own threadKey is only a preferred key; a name match on callsign or
            // username takes precedence.
            val thread = getOrCreateThreadLocked(friendCallsign, friendUsername, message.threadKey)
            val incoming = message.copy(threadKey = thread.threadKey)
            val existingIdx = thread.messages.indexOfFirst { it.id == incoming.id }
            if (existingIdx >= 0) {
                val existing = thread.messages[existingIdx]
                // For example, existing text "hel" and incoming "hello" means the incoming text is
                // kept. Equal or shorter incoming text is ignored.
                val preferIncoming = incoming.text.length > existing.text.length
                val adoptReplyMeta = existing.replyToId == null && incoming.replyToId != null
                // Nothing to merge, so the thread is returned without saving or emitting.
                if (!preferIncoming && !adoptReplyMeta) return@synchronized thread
                val messages = thread.messages.toMutableList()
                messages[existingIdx] = existing.copy(
                    text = if (preferIncoming) incoming.text else existing.text,
                    replyToId = existing.replyToId ?: incoming.replyToId,
                    replyToCallsign = existing.replyToCallsign ?: incoming.replyToCallsign,
                    replyToPreview = existing.replyToPreview ?: incoming.replyToPreview
                )
                val updated = thread.copy(messages = messages)
                threadsMap[thread.threadKey] = updated
                saveToDiskLocked()
                emitLocked()
                return@synchronized updated
            }
            val messages = appendMessageOrdered(thread.messages, incoming)
            val updated = thread.copy(
                messages = messages,
                unreadCount = if (incrementUnread) thread.unreadCount + 1 else thread.unreadCount,
                lastActivityMs = maxOf(thread.lastActivityMs, incoming.timestamp)
            )
            threadsMap[thread.threadKey] = updated
            saveToDiskLocked()
            emitLocked()
            updated
        }
    }

    /**
     * Toggle an emoji reaction on a message by one callsign ("add if absent, remove if present").
     * If [forceAdded] is non-null, sets the reaction to that desired state instead of toggling.
     * Returns true when reacted (added), false when unreacted, null when the message is not found.
     */
    fun toggleMessageReaction(
        threadKey: String,
        messageId: String,
        emoji: String,
        reactorCallsign: String,
        forceAdded: Boolean? = null
    ): Boolean? {
        // The emoji key is cut to 12 UTF-16 chars. A blank reactor is recorded as "UNIT".
        val reaction = emoji.trim().take(12)
        val reactor = reactorCallsign.trim().ifEmpty { "UNIT" }
        if (reaction.isEmpty() || messageId.isBlank()) return null
        return synchronized(lock) {
            val thread = threadsMap[threadKey] ?: return@synchronized null
            val msgIdx = thread.messages.indexOfFirst { it.id == messageId }
            if (msgIdx < 0) return@synchronized null
            val message = thread.messages[msgIdx]
            val rx = message.reactions.toMutableMap()
            val reactors = rx[reaction].orEmpty()
            val alreadyReacted = reactors.any { it.equals(reactor, ignoreCase = true) }
            // With forceAdded = true on an existing reaction, the reactor list stays the same and
            // the later equality check returns true without writing.
            val shouldBeAdded = forceAdded ?: !alreadyReacted
            val nextReactors = if (shouldBeAdded) {
                if (alreadyReacted) reactors else reactors + reactor
            } else {
                reactors.filterNot { it.equals(reactor, ignoreCase = true) }
            }
            // An empty reactor list removes the emoji key, so stored maps never hold empty lists.
            if (nextReactors.isEmpty()) rx.remove(reaction) else rx[reaction] = nextReactors
            // Map equality detects a no-op, such as removing a reaction that was never there, and
            // skips the save and emit.
            if (rx == message.reactions) return@synchronized shouldBeAdded
            val messages = thread.messages.toMutableList()
            messages[msgIdx] = message.copy(reactions = rx.toMap())
            threadsMap[threadKey] = thread.copy(messages = messages)
            saveToDiskLocked()
            emitLocked()
            shouldBeAdded
        }
    }

    /**
     * Import a picked DM file from a content Uri, copying it straight into the vault.
     */
    fun importLocalFileFromUri(
        friendCallsign: String,
        friendUsername: String,
        uri: Uri,
        senderCallsign: String,
        senderUsername: String
    ): Pair<CommsMessage, CommsVaultFile>? {
        // Tracked outside the try so the catch block can delete a partially written blob.
        var targetFile: File? = null
        try {
            val cr = appContext.contentResolver
            var fileName = "file_${System.currentTimeMillis()}"
            // -1 marks an unknown size; the headroom check below is skipped when the provider
            // reports no size.
            var fileSize = -1L
            cr.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIdx >= 0) {
                        cursor.getString(nameIdx)?.takeIf { it.isNotBlank() }?.let { fileName = it }
                    }
                    if (sizeIdx >= 0 && !cursor.isNull(sizeIdx)) fileSize = cursor.getLong(sizeIdx)
                }
            }
            // Keep some free disk headroom when the size is known up front.
            val freeBytes = appContext.filesDir.usableSpace
            // With a known size of 10 MiB, this returns null unless at least 26 MiB is usable.
            if (fileSize > 0L && fileSize + MIN_FREE_DISK_HEADROOM_BYTES > freeBytes) {
                Log.w(TAG, "Not enough free storage for $fileName ($fileSize bytes, free=$freeBytes)")
                return null
            }
            val detectedMimeType = cr.getType(uri) ?: "application/octet-stream"
            val fileId = UUID.randomUUID().toString()
            val messageId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            // The key is resolved outside `lock`, so the thread may be created or matched
            // differently by the time the lock block runs; that block rechecks the key and moves
            // the blob if needed.
            val key = resolveThreadKey(friendCallsign, friendUsername)
            val target = vaultFileOnDisk(key, fileId)
            targetFile = target
            target.parentFile?.mkdirs()
            // A null input stream ends the import with null; the target file is only created
            // inside this block.
            cr.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        // Zero-byte reads are skipped rather than treated as end of stream; only
                        // -1 ends the loop.
                        if (n > 0) output.write(buf, 0, n)
                    }
                }
            } ?: return null
            // The stored size is taken from the copied file, not from the provider's reported
            // size.
            val actualSize = target.length()
            // A voice memo requires both an audio MIME type and a name starting with "memo_" in
            // any case; its duration is recorded as 0.
            val isMemo = detectedMimeType.startsWith("audio/") && fileName.startsWith("memo_", true)
            val vaultFile = CommsVaultFile(
                fileId = fileId,
                threadKey = key,
                fileName = fileName,
                mimeType = detectedMimeType,
                sizeBytes = actualSize,
                senderCallsign = senderCallsign,
                senderUsername = senderUsername,
                timestamp = now,
                isMine = true,
                isVoiceMemo = isMemo,
                durationMs = 0L,
                isAvailableLocally = true,
                isDownloading = false,
                downloadProgress = 1f,
            )
            val msg = CommsMessage(
                id = messageId,
                threadKey = key,
                type = if (isMemo) CommsMessageType.VOICE_MEMO else CommsMessageType.FILE,
                fromCallsign = senderCallsign,
                fromUsername = senderUsername,
                text = fileName,
                timestamp = now,
                isMine = true,
                fileId = fileId,
                fileName = fileName,
                mimeType = detectedMimeType,
                fileSizeBytes = actualSize,
            )
            synchronized(lock) {
                val t = getOrCreateThreadLocked(friendCallsign, friendUsername, key)
                val validKey = t.threadKey
                // If the thread resolved under the lock uses a different key, the blob is moved
                // into that key's directory. When rename fails, as it can across file systems, it
                // is copied and the original removed.
                if (validKey != key) {
                    val newFile = vaultFileOnDisk(validKey, fileId)
                    newFile.parentFile?.mkdirs()
                    if (!target.renameTo(newFile)) {
                        target.copyTo(newFile, overwrite = true)
                        target.delete()
                    }
                }
                val actualVaultFile = vaultFile.copy(threadKey = validKey)
                val actualMsg = msg.copy(threadKey = validKey)
                val msgs = appendMessageOrdered(t.messages, actualMsg)
                // Any stale entry with the same file id is dropped, and the new file goes first in
                // the list.
                val files = t.files.filter { it.fileId != fileId }
                val updated = t.copy(
                    messages = msgs,
                    files = listOf(actualVaultFile) + files,
                    lastActivityMs = maxOf(t.lastActivityMs, now)
                )
                threadsMap[validKey] = updated
                saveToDiskLocked()
                emitLocked()
                // Returning from inside synchronized exits the whole function with the pair.
                return actualMsg to actualVaultFile
            }
        } catch (e: Exception) {
            runCatching { targetFile?.delete() }
            Log.e(TAG, "Failed importing DM file: ${e.message}")
            return null
        }
    }

    fun importLocalFile(
        friendCallsign: String,
        friendUsername: String,
        sourceFile: File,
        mimeType: String,
        senderCallsign: String,
        senderUsername: String
    ): Pair<CommsMessage, CommsVaultFile>? {
        var targetFile: File? = null
        return try {
            // A missing or empty source returns null before anything is created.
            if (!sourceFile.exists() || sourceFile.length() <= 0L) return null
            val fileSize = sourceFile.length()
            val freeBytes = appContext.filesDir.usableSpace
            if (fileSize + MIN_FREE_DISK_HEADROOM_BYTES > freeBytes) {
                Log.w(TAG, "Not enough free storage for ${sourceFile.name} ($fileSize bytes, free=$freeBytes)")
                return null
            }
            val fileId = UUID.randomUUID().toString()
            val messageId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            val key = resolveThreadKey(friendCallsign, friendUsername)
            // When the source name is blank, a timestamped name is used.
            val fileName = sourceFile.name.ifBlank { "OpComms_${System.currentTimeMillis()}.jpg" }
            val target = vaultFileOnDisk(key, fileId)
            targetFile = target
            target.parentFile?.mkdirs()
            sourceFile.copyTo(target, overwrite = true, bufferSize = 64 * 1024)
            val actualSize = target.length()
            val vaultFile = CommsVaultFile(
                fileId = fileId,
                threadKey = key,
                fileName = fileName,
                mimeType = mimeType,
                sizeBytes = actualSize,
                senderCallsign = senderCallsign,
                senderUsername = senderUsername,
                timestamp = now,
                isMine = true,
                isVoiceMemo = false,
                durationMs = 0L,
                isAvailableLocally = true,
                isDownloading = false,
                downloadProgress = 1f
            )
            val msg = CommsMessage(
                id = messageId,
                threadKey = key,
                type = CommsMessageType.FILE,
                fromCallsign = senderCallsign,
                fromUsername = senderUsername,
                text = fileName,
                timestamp = now,
                isMine = true,
                fileId = fileId,
                fileName = fileName,
                mimeType = mimeType,
                fileSizeBytes = actualSize
            )
            synchronized(lock) {
                val t = getOrCreateThreadLocked(friendCallsign, friendUsername, key)
                val validKey = t.threadKey
                if (validKey != key) {
                    val newFile = vaultFileOnDisk(validKey, fileId)
                    newFile.parentFile?.mkdirs()
                    if (!target.renameTo(newFile)) {
                        target.copyTo(newFile, overwrite = true)
                        target.delete()
                    }
                }
                val actualVaultFile = vaultFile.copy(threadKey = validKey)
                val actualMsg = msg.copy(threadKey = validKey)
                val msgs = appendMessageOrdered(t.messages, actualMsg)
                val files = t.files.filter { it.fileId != fileId }
                val updated = t.copy(
                    messages = msgs,
                    files = listOf(actualVaultFile) + files,
                    lastActivityMs = maxOf(t.lastActivityMs, now)
                )
                threadsMap[validKey] = updated
                saveToDiskLocked()
                emitLocked()
                actualMsg to actualVaultFile
            }
        } catch (e: Exception) {
            runCatching { targetFile?.delete() }
            Log.e(TAG, "Failed importing local DM file: ${e.message}")
            null
        }
    }

    /**
     * Same flow as importLocalFile, but with a fixed audio/mp4 MIME type, the VOICE_MEMO type, the
     * caller's duration and the text "Voice Memo". The existence check runs before the try, so a
     * missing source returns null without logging.
     */
    fun importLocalVoiceMemo(
        friendCallsign: String,
        friendUsername: String,
        sourceFile: File,
        durationMs: Long,
        senderCallsign: String,
        senderUsername: String
    ): Pair<CommsMessage, CommsVaultFile>? {
        if (!sourceFile.exists() || sourceFile.length() <= 0L) return null
        var targetFile: File? = null
        return try {
            val fileId = UUID.randomUUID().toString()
            val messageId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            val key = resolveThreadKey(friendCallsign, friendUsername)
            val target = vaultFileOnDisk(key, fileId)
            targetFile = target
            target.parentFile?.mkdirs()
            sourceFile.copyTo(target, overwrite = true, bufferSize = 64 * 1024)
            val actualSize = target.length()
            val vaultFile = CommsVaultFile(
                fileId = fileId,
                threadKey = key,
                fileName = sourceFile.name,
                mimeType = "audio/mp4",
                sizeBytes = actualSize,
                senderCallsign = senderCallsign,
                senderUsername = senderUsername,
                timestamp = now,
                isMine = true,
                isVoiceMemo = true,
                durationMs = durationMs,
                isAvailableLocally = true,
                isDownloading = false,
                downloadProgress = 1f
            )
            val msg = CommsMessage(
                id = messageId,
                threadKey = key,
                type = CommsMessageType.VOICE_MEMO,
                fromCallsign = senderCallsign,
                fromUsername = senderUsername,
                text = "Voice Memo",
                timestamp = now,
                isMine = true,
                fileId = fileId,
                fileName = sourceFile.name,
                mimeType = "audio/mp4",
                fileSizeBytes = actualSize,
                durationMs = durationMs
            )
            synchronized(lock) {
                val t = getOrCreateThreadLocked(friendCallsign, friendUsername, key)
                val validKey = t.threadKey
                if (validKey != key) {
                    val newFile = vaultFileOnDisk(validKey, fileId)
                    newFile.parentFile?.mkdirs()
                    if (!target.renameTo(newFile)) {
                        target.copyTo(newFile, overwrite = true)
                        target.delete()
                    }
                }
                val actualVaultFile = vaultFile.copy(threadKey = validKey)
                val actualMsg = msg.copy(threadKey = validKey)
                val msgs = appendMessageOrdered(t.messages, actualMsg)
                val files = t.files.filter { it.fileId != fileId }
                val updated = t.copy(
                    messages = msgs,
                    files = listOf(actualVaultFile) + files,
                    lastActivityMs = maxOf(t.lastActivityMs, now)
                )
                threadsMap[validKey] = updated
                saveToDiskLocked()
                emitLocked()
                actualMsg to actualVaultFile
            }
        } catch (e: Exception) {
            runCatching { targetFile?.delete() }
            Log.e(TAG, "Failed importing DM voice memo: ${e.message}")
            null
        }
    }

    /**
     * Records an incoming file announcement: it creates or refreshes the vault entry and its FILE
     * or VOICE_MEMO message, and prepares a transfer for the chunks. Chunks may also arrive before
     * this call, in which case handleIncomingChunkBytes has already created the transfer and it is
     * reused here.
     */
    fun registerIncomingFileMeta(
        friendCallsign: String,
        friendUsername: String,
        msgId: String,
        fileId: String,
        fileName: String,
        mimeType: String,
        sizeBytes: Long,
        totalChunks: Int,
        chunkSizeBytes: Int = LEGACY_CHUNK_SIZE_BYTES,
        isVoiceMemo: Boolean,
        durationMs: Long,
        timestamp: Long,
        incrementUnread: Boolean = true
    ): CommsThread = synchronized(lock) {
        // A non-positive size falls back to the legacy 18432 bytes.
        val effectiveChunkSize = if (chunkSizeBytes > 0) chunkSizeBytes else LEGACY_CHUNK_SIZE_BYTES
        // No preferred key is passed, so the thread is found by callsign or username, or created
        // from them.
        val thread = getOrCreateThreadLocked(friendCallsign, friendUsername, null)
        val targetKey = thread.threadKey
        val existing = thread.files.find { it.fileId == fileId }
        // A file counts as local only if its metadata says available and the blob really exists on
        // disk.
        val local = existing?.isAvailableLocally == true && vaultFileOnDisk(targetKey, fileId).exists()
        // For example, totalChunks 0 or over the cap yields no transfer, and progress shows 0.01.
        val usablePlan = !local && totalChunks in 1..MAX_TOTAL_CHUNKS
        val transfer = if (!usablePlan) {
            null
        } else {
            // Resolution order is the live transfer, then one restored from its .state and .part
            // files, then a new one. A reused transfer keeps its own chunk count and chunk size
            // even if this announcement differs.
            incomingTransfers[fileId]
                ?: loadPartialStateFromDisk(targetKey, fileId)?.also { incomingTransfers[fileId] = it }
                ?: IncomingFileTransfer(
                    fileId = fileId,
                    threadKey = targetKey,
                    totalChunks = totalChunks,
                    chunkSize = effectiveChunkSize,
                    expectedSize = sizeBytes,
                    partFile = partFileOnDisk(targetKey, fileId),
                    stateFile = stateFileOnDisk(targetKey, fileId)
                ).also {
                    incomingTransfers[fileId] = it
                    // The initial state is written at once, so the plan survives a restart before
                    // any checkpoint by chunks.
                    savePartialStateToDisk(it)
                }
        }
        // Progress for an unfinished file is clamped to 0.01..0.99, so it never reads as empty or
        // complete; for example, 50 of 200 chunks gives 0.25.
        val downloadProgress = when {
            local -> 1f
            transfer != null && transfer.totalChunks > 0 ->
                (transfer.receivedCount.toFloat() / transfer.totalChunks).coerceIn(0.01f, 0.99f)
            else -> 0.01f
        }
        val nextFile = when {
            // An already-complete file keeps its entry unchanged, including its size and export
            // path.
            local && existing != null -> existing
            else -> CommsVaultFile(
                fileId = fileId,
                threadKey = targetKey,
                fileName = fileName,
                mimeType = mimeType,
                sizeBytes = sizeBytes,
                senderCallsign = friendCallsign,
                senderUsername = friendUsername,
                timestamp = timestamp,
                isMine = false,
                isVoiceMemo = isVoiceMemo,
                durationMs = durationMs,
                isAvailableLocally = false,
                isDownloading = totalChunks > 0,
                downloadProgress = downloadProgress
            )
        }
        // Matching by message id or by file id stops a repeated announcement from adding a second
        // message.
        val existingByMessageId = thread.messages.any { it.id == msgId || it.fileId == fileId }
        val nextMessages = if (existingByMessageId) {
            thread.messages
        } else {
            val msg = CommsMessage(
                id = msgId,
                threadKey = targetKey,
                type = if (isVoiceMemo) CommsMessageType.VOICE_MEMO else CommsMessageType.FILE,
                fromCallsign = friendCallsign,
                fromUsername = friendUsername,
                text = if (isVoiceMemo) "Voice Memo" else fileName,
                timestamp = timestamp,
                isMine = false,
                fileId = fileId,
                fileName = fileName,
                mimeType = mimeType,
                fileSizeBytes = sizeBytes,
                durationMs = durationMs
            )
            appendMessageOrdered(thread.messages, msg)
        }
        // The new entry replaces any old one, and files stay sorted newest first.
        val nextFiles = (listOf(nextFile) + thread.files.filter { it.fileId != fileId })
            .sortedByDescending { it.timestamp }
        // With incrementUnread false, the count is reset to 0 rather than kept. A repeated
        // announcement keeps the count, and a new one adds 1.
        val nextUnread = when {
            !incrementUnread -> 0
            existingByMessageId -> thread.unreadCount
            else -> thread.unreadCount + 1
        }
        val updated = thread.copy(
            messages = nextMessages,
            files = nextFiles,
            unreadCount = nextUnread,
            lastActivityMs = maxOf(thread.lastActivityMs, timestamp)
        )
        threadsMap[targetKey] = updated
        saveToDiskLocked()
        emitLocked()
        updated
    }

    fun handleIncomingChunk(
        friendCallsign: String,
        friendUsername: String,
        fileId: String,
        chunkIndex: Int,
        totalChunks: Int,
        dataBase64: String,
        chunkSizeHint: Int = 0
    ): CommsVaultFile? {
        // An empty string gives an empty chunk. Malformed Base64 returns null, so the chunk is
        // neither marked nor written.
        val bytes = try {
            if (dataBase64.isEmpty()) ByteArray(0) else Base64.decode(dataBase64, Base64.DEFAULT)
        } catch (_: Exception) {
            return null
        }
        return handleIncomingChunkBytes(
            friendCallsign, friendUsername, fileId, chunkIndex, totalChunks, bytes, chunkSizeHint
        )
    }

    /**
     * Writes one chunk and returns the completed vault entry only on the call that receives the
     * final missing chunk. It returns null for invalid indices, files already complete, cancelled
     * transfers, duplicates, write failures and every non-final chunk.
     */
    fun handleIncomingChunkBytes(
        friendCallsign: String,
        friendUsername: String,
        fileId: String,
        chunkIndex: Int,
        totalChunks: Int,
        bytes: ByteArray,
        /** Sender-advertised chunk byte length; 0 = derive from this chunk when possible. */
        chunkSizeHint: Int = 0
    ): CommsVaultFile? {
        // For example, with totalChunks 10, index 10 or -1 is rejected before any state is
        // touched.
        if (totalChunks <= 0 || chunkIndex < 0 || chunkIndex >= totalChunks || totalChunks > MAX_TOTAL_CHUNKS) {
            return null
        }
        val userKey = friendUsername.trim().lowercase()
        val callKey = friendCallsign.trim().lowercase()
        var targetKey = userKey.ifEmpty { callKey.ifEmpty { "friend" } }
        val expectedSize: Long
        // The thread key and expected size are resolved under `lock`. The file-id fallback finds
        // the right thread even when the sender's names match none.
        synchronized(lock) {
            findMatchingThreadKeyLocked(callKey, userKey)?.let { targetKey = it }
            val existingThread = threadsMap[targetKey]
                ?: findThreadByFileIdLocked(fileId)
            val existing = existingThread?.files?.find { it.fileId == fileId }
            if (existing?.isAvailableLocally == true) return null
            if (existingThread != null) targetKey = existingThread.threadKey
            // Zero means no metadata has been seen yet; in that case the part file's length is not
            // fixed at completion.
            expectedSize = existing?.sizeBytes ?: 0L
        }
        // Lookup and creation happen outside `lock`. If two chunks race to create the transfer,
        // putIfAbsent keeps the first instance and the other caller adopts it.
        val transfer = incomingTransfers[fileId] ?: run {
            val loaded = loadPartialStateFromDisk(targetKey, fileId)
            val created = loaded ?: IncomingFileTransfer(
                fileId = fileId,
                threadKey = targetKey,
                totalChunks = totalChunks,
                chunkSize = when {
                    // For example, chunk 0 of 3 carrying 16384 bytes sets the chunk size to 16384.
                    // A last chunk of 7232 bytes would not be used, because it is shorter than the
                    // others.
                    chunkSizeHint > 0 -> chunkSizeHint
                    // Full non-final chunks should always be derivable from this message.
                    chunkIndex < totalChunks - 1 && bytes.isNotEmpty() -> bytes.size
                    // Do not infer from the last short chunk: that undercounts by the tail size.
                    else -> LEGACY_CHUNK_SIZE_BYTES
                },
                expectedSize = expectedSize,
                partFile = partFileOnDisk(targetKey, fileId),
                stateFile = stateFileOnDisk(targetKey, fileId)
            )
            incomingTransfers.putIfAbsent(fileId, created) ?: created
        }
        // The transfer's monitor serialises file writes, the bitmap and the counters for this
        // file.
        synchronized(transfer) {
            // A delete may have cancelled the transfer. A restored transfer may also have fewer
            // chunks than this call claims.
            if (transfer.cancelled || chunkIndex >= transfer.totalChunks) return null
            val now = System.currentTimeMillis()
            transfer.lastChunkAtMs = now
            // A chunk already marked as received is neither rewritten nor counted again.
            if (transfer.receivedBits.get(chunkIndex)) return null

            val partFile = transfer.partFile
            try {
                // The file handle is opened lazily and reused across chunks; pause, completion and
                // write failure close it and set it back to null.
                val raf = transfer.raf ?: run {
                    partFile.parentFile?.mkdirs()
                    RandomAccessFile(partFile, "rw").also { transfer.raf = it }
                }
                // Offset = index × chunkSize; for example, chunk 3 at 16384 bytes starts at 49152.
                // This assumes every non-final chunk has the same size.
                raf.seek(chunkIndex.toLong() * transfer.chunkSize.toLong())
                if (bytes.isNotEmpty()) raf.write(bytes)
            } catch (e: Exception) {
                Log.e(TAG, "Disk write failed for chunk $chunkIndex of $fileId: ${e.message}")
                // The chunk is not marked received, so it stays in the missing ranges and can be
                // sent again.
                transfer.closeQuietly()
                return null
            }

            transfer.receivedBits.set(chunkIndex)
            transfer.receivedCount += 1
            val progress = transfer.receivedCount.toFloat() / transfer.totalChunks.toFloat()
            // A checkpoint is written on the first chunk and after every 16 more (counts 1, 17,
            // 33, …). After a crash, at most 15 written chunks are lost from the bitmap and
            // requested again.
            if (transfer.receivedCount == 1 || transfer.receivedCount - transfer.lastStateSavedCount >= 16) {
                savePartialStateToDisk(transfer)
                transfer.lastStateSavedCount = transfer.receivedCount
            }

            if (transfer.receivedCount < transfer.totalChunks) {
                // Progress is emitted on the first chunk, then only when progress has grown by at
                // least one percentage point and 140 ms have passed. These emits change memory
                // only; downloadProgress is never written to JSON.
                if (
                    transfer.receivedCount == 1 ||
                    (progress - transfer.lastEmitProgress >= 0.01f &&
                        now - transfer.lastEmitMs >= EMIT_MIN_INTERVAL_MS)
                ) {
                    transfer.lastEmitMs = now
                    transfer.lastEmitProgress = progress
                    // `lock` is taken while the transfer monitor is held; this is the lock order
                    // used throughout.
                    synchronized(lock) {
                        val thread = threadsMap[transfer.threadKey] ?: findThreadByFileIdLocked(fileId) ?: return@synchronized
                        val files = thread.files.map { file ->
                            if (file.fileId == fileId) {
                                file.copy(isDownloading = true, downloadProgress = progress.coerceIn(0.01f, 0.99f))
                            } else file
                        }
                        threadsMap[thread.threadKey] = thread.copy(files = files)
                        emitLocked()
                    }
                }
                return null
            }

            try {
                // When the announced size is known, the part file is set to exactly that length,
                // then flushed to storage. Errors here are ignored so completion still proceeds.
                if (transfer.expectedSize > 0L) transfer.raf?.setLength(transfer.expectedSize)
                transfer.raf?.fd?.sync()
            } catch (_: Exception) {}
            // The handle is closed and the map entry removed before the file is moved, so later
            // chunks for this id find no live transfer.
            transfer.closeQuietly()
            incomingTransfers.remove(fileId)

            return synchronized(lock) {
                val thread = threadsMap[transfer.threadKey]
                    ?: findThreadByFileIdLocked(fileId)
                    ?: getOrCreateThreadLocked(friendCallsign, friendUsername, transfer.threadKey)
                val finalKey = thread.threadKey
                val target = vaultFileOnDisk(finalKey, fileId)
                target.parentFile?.mkdirs()
                try {
                    // Any older blob is deleted first. Rename is tried, and if it fails the part
                    // file is copied and deleted.
                    if (target.exists()) target.delete()
                    if (!partFile.renameTo(target)) {
                        partFile.copyTo(target, overwrite = true, bufferSize = 64 * 1024)
                        partFile.delete()
                    }
                    transfer.stateFile.delete()
                    // When the final thread differs from the one the transfer was stored under,
                    // leftover part and state files for this id under the final key are removed
                    // too.
                    if (transfer.threadKey != finalKey) {
                        stateFileOnDisk(finalKey, fileId).delete()
                        partFileOnDisk(finalKey, fileId).delete()
                    }
                    val finalSize = target.length()
                    val files = thread.files.map { file ->
                        if (file.fileId == fileId) {
                            file.copy(
                                sizeBytes = finalSize,
                                isAvailableLocally = true,
                                isDownloading = false,
                                downloadProgress = 1f
                            )
                        } else file
                    }
                    // The result is null when no vault entry exists for this id, for example when
                    // chunks arrived without metadata. The blob is still saved on disk.
                    val completed = files.lastOrNull { it.fileId == fileId }
                    threadsMap[thread.threadKey] = thread.copy(files = files)
                    saveToDiskLocked()
                    emitLocked()
                    Log.i(TAG, "Completed Comms DM file $fileId ($finalSize bytes)")
                    completed
                } catch (e: Exception) {
                    Log.e(TAG, "Failed finalizing DM file $fileId: ${e.message}")
                    null
                }
            }
        }
    }

    /**
     * Marks an unfinished file as downloading. It restores a transfer from disk if none is live
     * and resets its last-chunk time to now. Progress is floored at 0.02 so a resumed download
     * visibly moves. The change is emitted but not saved to disk.
     */
    fun markFileDownloading(threadKey: String, fileId: String) {
        synchronized(lock) {
            val thread = threadsMap[threadKey] ?: findThreadByFileIdLocked(fileId) ?: return
            val transfer = incomingTransfers[fileId] ?: loadPartialStateFromDisk(thread.threadKey, fileId)?.also {
                incomingTransfers[fileId] = it
            }
            transfer?.lastChunkAtMs = System.currentTimeMillis()
            val progress = when {
                transfer != null && transfer.totalChunks > 0 ->
                    (transfer.receivedCount.toFloat() / transfer.totalChunks).coerceIn(0.02f, 0.99f)
                else -> thread.files.find { it.fileId == fileId }?.downloadProgress?.coerceAtLeast(0.02f) ?: 0.02f
            }
            val files = thread.files.map { file ->
                if (file.fileId == fileId && !file.isAvailableLocally) {
                    file.copy(isDownloading = true, downloadProgress = progress)
                } else file
            }
            threadsMap[thread.threadKey] = thread.copy(files = files)
            emitLocked()
        }
    }

    /**
     * Checkpoints and closes the transfer's file handle but keeps it in the map, so a later chunk
     * reopens the part file and continues. The entry shows isDownloading false, with progress
     * capped below 1.
     */
    fun markFilePaused(threadKey: String, fileId: String) {
        val transfer = incomingTransfers[fileId]
        var progress: Float? = null
        if (transfer != null) {
            synchronized(transfer) {
                savePartialStateToDisk(transfer)
                transfer.closeQuietly()
                if (transfer.totalChunks > 0) {
                    progress = (transfer.receivedCount.toFloat() / transfer.totalChunks.toFloat()).coerceIn(0f, 0.99f)
                }
            }
        }
        synchronized(lock) {
            val thread = threadsMap[threadKey] ?: findThreadByFileIdLocked(fileId) ?: return
            val files = thread.files.map { file ->
                if (file.fileId == fileId && !file.isAvailableLocally) {
                    file.copy(isDownloading = false, downloadProgress = progress ?: file.downloadProgress.coerceIn(0f, 0.99f))
                } else file
            }
            threadsMap[thread.threadKey] = thread.copy(files = files)
            emitLocked()
        }
    }

    /**
     * Point-in-time copy of a transfer's counters, taken under its monitor, so callers never touch
     * the mutable transfer.
     */
    data class IncomingTransferSnapshot(
        val fileId: String,
        val threadKey: String,
        val totalChunks: Int,
        val receivedCount: Int,
        val chunkSize: Int,
        val lastChunkAtMs: Long,
        val isComplete: Boolean
    )

    /**
     * A completed local file yields a synthetic 1-of-1 snapshot stamped with the current time.
     * Otherwise the live transfer is copied. The result is null when neither exists, including
     * transfers not yet restored into memory.
     */
    fun getIncomingTransferSnapshot(fileId: String): IncomingTransferSnapshot? {
        synchronized(lock) {
            val thread = findThreadByFileIdLocked(fileId)
            val completed = thread?.files?.find { it.fileId == fileId }
            if (thread != null && completed?.isAvailableLocally == true) {
                return IncomingTransferSnapshot(
                    fileId = fileId,
                    threadKey = thread.threadKey,
                    totalChunks = 1,
                    receivedCount = 1,
                    chunkSize = CHUNK_SIZE_BYTES,
                    lastChunkAtMs = System.currentTimeMillis(),
                    isComplete = true
                )
            }
        }
        val transfer = incomingTransfers[fileId] ?: return null
        return synchronized(transfer) {
            IncomingTransferSnapshot(
                fileId = transfer.fileId,
                threadKey = transfer.threadKey,
                totalChunks = transfer.totalChunks,
                receivedCount = transfer.receivedCount,
                chunkSize = transfer.chunkSize,
                lastChunkAtMs = transfer.lastChunkAtMs,
                isComplete = transfer.receivedCount >= transfer.totalChunks
            )
        }
    }

    /**
     * Walks the bitmap to build missing chunk ranges, at most maxRanges of them. For example, with
     * 10 chunks and {0,1,5} received, start = 2 and the next set bit is 5, giving 2..4. Then start
     * = 6 and there is no further set bit, giving 6..9. The result is [2..4, 6..9]. It returns
     * empty when no transfer is live.
     */
    fun getMissingChunkRanges(fileId: String, maxRanges: Int = 64): List<IntRange> {
        val transfer = incomingTransfers[fileId] ?: return emptyList()
        val ranges = mutableListOf<IntRange>()
        synchronized(transfer) {
            var start = transfer.receivedBits.nextClearBit(0)
            while (start < transfer.totalChunks && ranges.size < maxRanges) {
                var end = transfer.receivedBits.nextSetBit(start + 1)
                // A negative result means no later chunk has been received, so the range runs to
                // the last chunk.
                if (end < 0 || end > transfer.totalChunks) end = transfer.totalChunks - 1 else end -= 1
                ranges.add(start..end)
                start = transfer.receivedBits.nextClearBit(if (end < 0) transfer.totalChunks else end + 1)
            }
        }
        return ranges
    }

    /**
     * The given thread's path is tried first. Otherwise the thread that lists this file id is
     * searched, which covers callers holding a stale key.
     */
    fun getLocalFile(threadKey: String, fileId: String): File? {
        val direct = vaultFileOnDisk(threadKey, fileId)
        if (direct.exists() && direct.length() >= 0L) return direct
        synchronized(lock) {
            val thread = findThreadByFileIdLocked(fileId) ?: return null
            val fallback = vaultFileOnDisk(thread.threadKey, fileId)
            return if (fallback.exists()) fallback else null
        }
    }

    /**
     * Linear scan; the first thread in insertion order listing the id wins.
     */
    fun findVaultFile(fileId: String): Pair<CommsThread, CommsVaultFile>? {
        synchronized(lock) {
            for (thread in threadsMap.values) {
                val vf = thread.files.find { it.fileId == fileId }
                if (vf != null) return thread to vf
            }
        }
        return null
    }

    /**
     * Ceiling division with a minimum of 1. For example, (40000 + 16383) / 16384 = 3, and an empty
     * file still counts as 1 chunk.
     */
    fun calculateChunkCount(file: File, chunkSizeBytes: Int = CHUNK_SIZE_BYTES): Int {
        val chunkSize = if (chunkSizeBytes > 0) chunkSizeBytes else CHUNK_SIZE_BYTES
        val totalBytes = file.length()
        return maxOf(1, ((totalBytes + chunkSize - 1) / chunkSize).toInt())
    }

    /**
     * Reads the local blob and hands each chunk to onChunk in ascending order within each range,
     * stopping as soon as it returns false. With no ranges requested, every chunk is sent.
     * Requested ranges are clipped to the file, and any left empty are dropped.
     */
    suspend fun streamFileChunksRaw(
        threadKey: String,
        fileId: String,
        chunkSizeBytes: Int = CHUNK_SIZE_BYTES,
        requestedRanges: List<IntRange>? = null,
        onChunk: suspend (Int, Int, Int, ByteArray) -> Boolean
    ) {
        val file = getLocalFile(threadKey, fileId) ?: return
        val chunkSize = if (chunkSizeBytes > 0) chunkSizeBytes else CHUNK_SIZE_BYTES
        val totalBytes = file.length()
        val chunkCount = calculateChunkCount(file, chunkSize)
        val ranges = if (requestedRanges.isNullOrEmpty()) {
            listOf(0 until chunkCount)
        } else {
            requestedRanges.mapNotNull { range ->
                val start = range.first.coerceAtLeast(0)
                val end = range.last.coerceAtMost(chunkCount - 1)
                if (start <= end) start..end else null
            }
        }
        if (ranges.isEmpty()) return

        RandomAccessFile(file, "r").use { raf ->
            val buf = ByteArray(chunkSize)
            for (range in ranges) {
                if (range.first > range.last) continue
                for (chunkIndex in range.first..range.last) {
                    val offset = chunkIndex.toLong() * chunkSize.toLong()
                    // For example, a 40,000-byte file at 16384 bytes per chunk gives chunk 2 an
                    // offset of 32768 and a length of 7232.
                    val length = minOf(chunkSize.toLong(), (totalBytes - offset).coerceAtLeast(0L)).toInt()
                    val chunkData = if (length > 0) {
                        raf.seek(offset)
                        var read = 0
                        while (read < length) {
                            val n = raf.read(buf, read, length - read)
                            if (n <= 0) break
                            read += n
                        }
                        // The buffer is reused between chunks, so each chunk is a fresh copy the
                        // callback may keep; a short read yields a shorter array.
                        if (read == buf.size) buf.copyOf() else buf.copyOf(read)
                    } else {
                        ByteArray(0)
                    }
                    // The callback receives index, total chunk count, nominal chunk size and data.
                    // An empty file still sends chunk 0 as an empty array.
                    if (!onChunk(chunkIndex, chunkCount, chunkSize, chunkData)) return
                }
            }
        }
    }

    /**
     * Copies a local blob into the public Downloads/OpComms folder and records the display path on
     * the vault entry. Metadata is looked up only under the given thread key, so an unknown key
     * returns null even when getLocalFile found the blob.
     */
    fun exportFileToDownloads(threadKey: String, fileId: String): String? {
        val source = getLocalFile(threadKey, fileId) ?: return null
        val meta = synchronized(lock) { threadsMap[threadKey]?.files?.find { it.fileId == fileId } } ?: return null
        val displayPath = try {
            // Before Android Q, the file is written directly to the public directory. From Q on, a
            // MediaStore Downloads row with a relative path is inserted and written through the
            // resolver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dir = File(
                    android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS
                    ),
                    "OpComms"
                )
                dir.mkdirs()
                // Keep only the last path segment so the copy stays inside the export folder.
                source.copyTo(File(dir, File(meta.fileName).name), overwrite = true)
                "Downloads/OpComms/${meta.fileName}"
            } else {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, meta.fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, meta.mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/OpComms")
                }
                val resolver = appContext.contentResolver
                // A failed insert or a null output stream returns null, and nothing is recorded.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
                uri.let {
                    resolver.openOutputStream(it)?.use { out ->
                        FileInputStream(source).use { input -> input.copyTo(out, bufferSize = 64 * 1024) }
                    } ?: return null
                }
                "Downloads/OpComms/${meta.fileName}"
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed exporting file: ${e.message}")
            return null
        }
        synchronized(lock) {
            // If the thread vanished during the copy, the path is returned without being recorded.
            val thread = threadsMap[threadKey] ?: return displayPath
            val files = thread.files.map { file ->
                if (file.fileId == fileId) file.copy(exportedDisplayPath = displayPath) else file
            }
            threadsMap[threadKey] = thread.copy(files = files)
            saveToDiskLocked()
            emitLocked()
        }
        return displayPath
    }

    /**
     * No-op when the count is already zero, so reading a thread twice causes no write.
     */
    fun markThreadRead(threadKey: String) {
        synchronized(lock) {
            val thread = threadsMap[threadKey] ?: return
            if (thread.unreadCount == 0) return
            threadsMap[threadKey] = thread.copy(unreadCount = 0)
            saveToDiskLocked()
            emitLocked()
        }
    }

    /**
     * Removes one message. If it carried a file, the file's vault entry and transfer are removed
     * as well. Last activity becomes the newest remaining message or file timestamp, or 0 when
     * none remain. Disk files are deleted only after `lock` is released.
     */
    fun deleteMessage(threadKey: String, messageId: String): Boolean {
        var fileId: String? = null
        var transfer: IncomingFileTransfer? = null
        synchronized(lock) {
            val thread = threadsMap[threadKey] ?: return false
            val message = thread.messages.firstOrNull { it.id == messageId } ?: return false
            fileId = message.fileId
            val messages = thread.messages.filter { it.id != messageId }
            val files = fileId?.let { id ->
                transfer = incomingTransfers.remove(id)
                thread.files.filter { it.fileId != id }
            } ?: thread.files
            val nextLast = maxOf(
                messages.maxOfOrNull { it.timestamp } ?: 0L,
                files.maxOfOrNull { it.timestamp } ?: 0L
            )
            threadsMap[threadKey] = thread.copy(messages = messages, files = files, lastActivityMs = nextLast)
            saveToDiskLocked()
            emitLocked()
        }
        transfer?.let {
            synchronized(it) {
                it.cancelled = true
                it.closeQuietly()
                runCatching { it.partFile.delete() }
                runCatching { it.stateFile.delete() }
            }
        }
        // Blob, part and state files are deleted under the given thread key.
        fileId?.let {
            vaultFileOnDisk(threadKey, it).delete()
            partFileOnDisk(threadKey, it).delete()
            stateFileOnDisk(threadKey, it).delete()
        }
        return true
    }

    /**
     * Removes a file's vault entry and every message referencing it, resolving the thread by key
     * or by file id. It returns false only when the thread is unknown, or when neither the thread
     * nor the transfer map knows the id.
     */
    fun deleteFile(threadKey: String, fileId: String): Boolean {
        var resolvedKey = threadKey
        var transfer: IncomingFileTransfer? = null
        synchronized(lock) {
            val thread = threadsMap[threadKey] ?: findThreadByFileIdLocked(fileId) ?: return false
            resolvedKey = thread.threadKey
            val has = thread.files.any { it.fileId == fileId }
                || thread.messages.any { it.fileId == fileId }
            // The transfer is removed before the check, so a download with no entries yet still
            // counts as something to delete.
            transfer = incomingTransfers.remove(fileId)
            if (!has && transfer == null) return false
            val files = thread.files.filter { it.fileId != fileId }
            val messages = thread.messages.filter { it.fileId != fileId }
            val nextLast = maxOf(
                messages.maxOfOrNull { it.timestamp } ?: 0L,
                files.maxOfOrNull { it.timestamp } ?: 0L
            )
            threadsMap[thread.threadKey] = thread.copy(
                messages = messages,
                files = files,
                lastActivityMs = nextLast
            )
            saveToDiskLocked()
            emitLocked()
        }
        transfer?.let {
            synchronized(it) {
                it.cancelled = true
                it.closeQuietly()
                runCatching { it.partFile.delete() }
                runCatching { it.stateFile.delete() }
            }
        }
        vaultFileOnDisk(resolvedKey, fileId).delete()
        partFileOnDisk(resolvedKey, fileId).delete()
        stateFileOnDisk(resolvedKey, fileId).delete()
        return true
    }

    /**
     * Removes the thread and cancels its transfers, then deletes its whole vault directory,
     * including blobs, part and state files. The directory is deleted even when no thread existed;
     * the return value only reports whether one did.
     */
    fun deleteConversation(threadKey: String): Boolean {
        val staleTransfers = mutableListOf<IncomingFileTransfer>()
        val existing = synchronized(lock) {
            val removed = threadsMap.remove(threadKey)
            val iterator = incomingTransfers.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.threadKey == threadKey) {
                    staleTransfers.add(entry.value)
                    iterator.remove()
                }
            }
            if (removed != null) {
                saveToDiskLocked()
                emitLocked()
            }
            removed
        }
        staleTransfers.forEach { transfer ->
            synchronized(transfer) {
                transfer.cancelled = true
                transfer.closeQuietly()
            }
        }
        threadVaultDir(threadKey).deleteRecursively()
        return existing != null
    }

    /**
     * Snapshots and empties the transfer map; callers close the returned transfers outside `lock`.
     */
    private fun detachAllTransfersLocked(): List<IncomingFileTransfer> {
        if (incomingTransfers.isEmpty()) return emptyList()
        val snapshot = incomingTransfers.values.toList()
        incomingTransfers.clear()
        return snapshot
    }

    /**
     * Appends when the message is not older than the last one. Otherwise it re-sorts by timestamp,
     * a stable sort that keeps equal timestamps in their order. Past 500 the oldest by position
     * are dropped; for example, 500 messages plus one new one drops the first.
     */
    private fun appendMessageOrdered(
        existing: List<CommsMessage>,
        msg: CommsMessage
    ): List<CommsMessage> {
        val merged = if (existing.isEmpty() || msg.timestamp >= existing.last().timestamp) {
            existing + msg
        } else {
            (existing + msg).sortedBy { it.timestamp }
        }
        return if (merged.size > MAX_MESSAGES_PER_THREAD) {
            merged.subList(merged.size - MAX_MESSAGES_PER_THREAD, merged.size).toList()
        } else merged
    }

    /**
     * State of one incoming download. Bit i of receivedBits means chunk i is written, and
     * receivedCount tracks how many bits are set. lastStateSavedCount and the lastEmit fields
     * throttle checkpoints and emits. The mutable fields are changed under the instance's own
     * monitor, except lastChunkAtMs, which is volatile and also set under `lock`.
     */
    private class IncomingFileTransfer(
        val fileId: String,
        val threadKey: String,
        val totalChunks: Int,
        val chunkSize: Int,
        val expectedSize: Long,
        val partFile: File,
        val stateFile: File,
        val receivedBits: BitSet = BitSet(totalChunks),
        var receivedCount: Int = 0,
        @Volatile var lastChunkAtMs: Long = System.currentTimeMillis(),
        var lastStateSavedCount: Int = 0,
        var lastEmitMs: Long = 0L,
        var lastEmitProgress: Float = 0f,
        var cancelled: Boolean = false,
        var raf: RandomAccessFile? = null
    ) {
        /**
         * Always sets raf to null, even if close throws, so the next chunk reopens the part file.
         */
        fun closeQuietly() {
            try { raf?.close() } catch (_: Exception) {} finally { raf = null }
        }
    }

    /**
     * activeAccountId is read on each call, so every path follows the account that is current at
     * that moment.
     */
    private fun accountRootDir(): File =
        File(File(appContext.filesDir, "opcomms_comms"), activeAccountId)

    /**
     * Keys are sanitised, so keys differing only in replaced characters, such as "a b" and "a_b",
     * share a directory.
     */
    private fun threadVaultDir(threadKey: String): File =
        File(File(accountRootDir(), "vault"), sanitizeSegment(threadKey))

    private fun vaultFileOnDisk(threadKey: String, fileId: String): File =
        File(threadVaultDir(threadKey), sanitizeSegment(fileId) + ".bin")

    private fun partFileOnDisk(threadKey: String, fileId: String): File =
        File(threadVaultDir(threadKey), sanitizeSegment(fileId) + ".part")

    private fun stateFileOnDisk(threadKey: String, fileId: String): File =
        File(threadVaultDir(threadKey), sanitizeSegment(fileId) + ".state")

    private fun threadsJsonFile(): File =
        File(accountRootDir(), "threads.json")

    /**
     * Turns a raw value into one safe path segment. For example, "../x" becomes ".._x", an all-dot
     * value such as ".." becomes "__", and a blank value becomes "default".
     */
    private fun sanitizeSegment(raw: String): String =
        raw.trim().replace(SAFE_SEGMENT_REGEX, "_").ifEmpty { "default" }
            .let { s -> if (s.all { it == '.' }) s.replace('.', '_') else s }

    /**
     * State layout: magic, chunk count, chunk size, expected size, bitmap length, then the bitmap
     * bytes. The file is written to a .tmp sibling and renamed, with copy as a fallback, so a
     * reader never sees a half-written file. Failures are logged and otherwise ignored.
     */
    private fun savePartialStateToDisk(transfer: IncomingFileTransfer) {
        try {
            val stateFile = transfer.stateFile
            stateFile.parentFile?.mkdirs()
            val tmp = File(stateFile.parentFile, stateFile.name + ".tmp")
            // The byte array stops at the highest set bit, so a transfer with nothing received
            // writes a zero-length bitmap.
            val bitmap = transfer.receivedBits.toByteArray()
            DataOutputStream(tmp.outputStream().buffered()).use { out ->
                out.writeInt(STATE_MAGIC)
                out.writeInt(transfer.totalChunks)
                out.writeInt(transfer.chunkSize)
                out.writeLong(transfer.expectedSize)
                out.writeInt(bitmap.size)
                out.write(bitmap)
            }
            if (!tmp.renameTo(stateFile)) {
                tmp.copyTo(stateFile, overwrite = true)
                tmp.delete()
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed saving partial state for ${transfer.fileId}: ${e.message}")
        }
    }

    /**
     * Restores a transfer only when both the state and part files exist and the header passes the
     * checks. It returns null on any mismatch or read error. The restored transfer starts with no
     * open handle and a last-chunk time of now.
     */
    private fun loadPartialStateFromDisk(threadKey: String, fileId: String): IncomingFileTransfer? {
        val stateFile = stateFileOnDisk(threadKey, fileId)
        val partFile = partFileOnDisk(threadKey, fileId)
        if (!stateFile.exists() || !partFile.exists()) return null
        return try {
            DataInputStream(stateFile.inputStream().buffered()).use { input ->
                if (input.readInt() != STATE_MAGIC) return null
                val totalChunks = input.readInt()
                val chunkSize = input.readInt()
                val expectedSize = input.readLong()
                val bytesLen = input.readInt()
                // The bitmap is limited to 4 MiB, which covers far more bits than the chunk cap
                // needs and rejects absurd lengths before allocating.
                if (totalChunks <= 0 || totalChunks > MAX_TOTAL_CHUNKS || chunkSize <= 0 || bytesLen < 0 || bytesLen > 4 * 1024 * 1024) return null
                val bytes = ByteArray(bytesLen)
                input.readFully(bytes)
                val bits = BitSet.valueOf(bytes)
                IncomingFileTransfer(
                    fileId = fileId,
                    threadKey = threadKey,
                    totalChunks = totalChunks,
                    chunkSize = chunkSize,
                    expectedSize = expectedSize,
                    partFile = partFile,
                    stateFile = stateFile,
                    receivedBits = bits,
                    receivedCount = minOf(bits.cardinality(), totalChunks),
                    lastStateSavedCount = minOf(bits.cardinality(), totalChunks)
                )
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed restoring partial state for $fileId: ${e.message}")
            null
        }
    }

    /**
     * Returns the first thread, in insertion order, where a non-empty username matches its key,
     * username or callsign, or where a non-empty callsign does. Callers pass lowercased values,
     * and the thread's names are lowercased here.
     */
    private fun findMatchingThreadKeyLocked(lowerCall: String, lowerUser: String): String? {
        return threadsMap.entries.firstOrNull { (key, thread) ->
            val tc = thread.friendCallsign.lowercase()
            val tu = thread.friendUsername.lowercase()
            when {
                lowerUser.isNotEmpty() &&
                    (key == lowerUser || tu == lowerUser || tc == lowerUser) -> true
                lowerCall.isNotEmpty() &&
                    (key == lowerCall || tc == lowerCall || tu == lowerCall) -> true
                else -> false
            }
        }?.key
    }

    /**
     * Searches only the vault file lists, not messages.
     */
    private fun findThreadByFileIdLocked(fileId: String): CommsThread? =
        threadsMap.values.find { thread -> thread.files.any { it.fileId == fileId } }

    /**
     * Key order: a name match, then preferredKey if that thread exists, then the username, the
     * callsign, preferredKey and finally "friend". For example, a blank callsign with username
     * "kilo" shows as "KILO" under key "kilo". The thread is written into the map, but saving and
     * emitting are left to the caller.
     */
    private fun getOrCreateThreadLocked(
        friendCallsign: String,
        friendUsername: String,
        preferredKey: String?
    ): CommsThread {
        val displayCallsign = friendCallsign.trim().ifBlank { friendUsername.trim().uppercase() }
        val displayUsername = friendUsername.trim()
        val callKey = displayCallsign.lowercase()
        val userKey = displayUsername.lowercase()
        val key = findMatchingThreadKeyLocked(callKey, userKey)
            ?: preferredKey?.takeIf { threadsMap.containsKey(it) }
            ?: displayUsername.lowercase().ifEmpty { displayCallsign.lowercase().ifEmpty { preferredKey ?: "friend" } }
        val existing = threadsMap[key]
        if (existing != null) {
            val updated = existing.copy(
                friendCallsign = displayCallsign.ifBlank { existing.friendCallsign },
                friendUsername = displayUsername.ifBlank { existing.friendUsername }
            )
            threadsMap[key] = updated
            return updated
        }
        val created = CommsThread(threadKey = key, friendCallsign = displayCallsign, friendUsername = displayUsername)
        threadsMap[key] = created
        return created
    }

    private fun emitLocked() {
        // A copy is emitted so collectors hold a snapshot that later edits cannot change.
        // StateFlow skips values equal to the current one, so an unchanged map does not notify.
        _threads.value = LinkedHashMap(threadsMap)
    }

    /**
     * Rebuilds threads from threads.json. A parse error is logged, and any threads read before it
     * are kept. Entries without a key are skipped, a later entry with the same key overwrites an
     * earlier one, messages without an id get a random one, and unknown types become TEXT.
     * Messages are sorted by time but not trimmed to the cap.
     */
    private fun loadFromDiskLocked() {
        val f = threadsJsonFile()
        if (!f.exists()) return
        try {
            val json = JSONObject(f.readText(Charsets.UTF_8))
            val arr = json.optJSONArray("threads") ?: return
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i) ?: continue
                val key = obj.optString("key", "").trim()
                if (key.isEmpty()) continue
                val callsign = obj.optString("call", key.uppercase())
                val username = obj.optString("user", "")
                val unread = obj.optInt("unread", 0)
                val lastMs = obj.optLong("lastTs", 0L)
                val messages = mutableListOf<CommsMessage>()
                val msgArr = obj.optJSONArray("messages")
                if (msgArr != null) {
                    for (j in 0 until msgArr.length()) {
                        val m = msgArr.optJSONObject(j) ?: continue
                        val typeStr = m.optString("type", "TEXT")
                        val type = try { CommsMessageType.valueOf(typeStr) } catch (_: Exception) { CommsMessageType.TEXT }
                        val reactions = mutableMapOf<String, List<String>>()
                        val reactsObj = m.optJSONObject("rx")
                        if (reactsObj != null) {
                            val emojiKeys = reactsObj.keys()
                            while (emojiKeys.hasNext()) {
                                val emojiKey = emojiKeys.next()
                                val reactorArr = reactsObj.optJSONArray(emojiKey) ?: continue
                                val reactors = mutableListOf<String>()
                                for (k in 0 until reactorArr.length()) {
                                    val reactor = reactorArr.optString(k, "").trim()
                                    if (reactor.isNotEmpty()) reactors.add(reactor)
                                }
                                if (reactors.isNotEmpty()) reactions[emojiKey] = reactors
                            }
                        }
                        messages.add(
                            CommsMessage(
                                id = m.optString("id", UUID.randomUUID().toString()),
                                threadKey = key,
                                type = type,
                                fromCallsign = m.optString("cs", callsign),
                            fromUsername = m.optString("u", ""),
                            text = m.optString("txt", ""),
                            timestamp = m.optLong("ts", 0L),
                            isMine = m.optBoolean("mine", false),
                            fileId = m.optString("fid", "").takeIf { it.isNotBlank() },
                            fileName = m.optString("fname", "").takeIf { it.isNotBlank() },
                            mimeType = m.optString("mime", "").takeIf { it.isNotBlank() },
                            fileSizeBytes = m.optLong("fsize", 0L),
                            durationMs = m.optLong("dur", 0L),
                            replyToId = m.optString("rid", "").takeIf { it.isNotBlank() },
                            replyToCallsign = m.optString("rcs", "").takeIf { it.isNotBlank() },
                            replyToPreview = m.optString("rtxt", "").takeIf { it.isNotBlank() },
                            reactions = reactions
                        )
                        )
                    }
                }
                val files = mutableListOf<CommsVaultFile>()
                val fileArr = obj.optJSONArray("files")
                if (fileArr != null) {
                    for (j in 0 until fileArr.length()) {
                        val fo = fileArr.optJSONObject(j) ?: continue
                        val fileId = fo.optString("id", "").trim()
                        if (fileId.isEmpty()) continue
                        // Availability comes from the blob's presence on disk, not from stored
                        // flags. An unfinished file with resumable state gets its transfer
                        // restored into memory here.
                        val localExists = vaultFileOnDisk(key, fileId).exists()
                        val transfer = if (!localExists) {
                            loadPartialStateFromDisk(key, fileId)?.also { incomingTransfers[fileId] = it }
                        } else null
                        val progress = when {
                            localExists -> 1f
                            transfer != null && transfer.totalChunks > 0 ->
                                (transfer.receivedCount.toFloat() / transfer.totalChunks).coerceIn(0f, 0.99f)
                            else -> 0f
                        }
                        files.add(
                            CommsVaultFile(
                                fileId = fileId,
                                threadKey = key,
                                fileName = fo.optString("name", "file"),
                                mimeType = fo.optString("mime", "application/octet-stream"),
                                sizeBytes = fo.optLong("size", 0L),
                            senderCallsign = fo.optString("cs", callsign),
                            senderUsername = fo.optString("u", ""),
                            timestamp = fo.optLong("ts", 0L),
                            isMine = fo.optBoolean("mine", false),
                            isVoiceMemo = fo.optBoolean("memo", false),
                            durationMs = fo.optLong("dur", 0L),
                            isAvailableLocally = localExists,
                            isDownloading = false,
                            downloadProgress = progress,
                            exportedDisplayPath = fo.optString("exp", "").takeIf { it.isNotBlank() }
                        )
                        )
                    }
                }
                threadsMap[key] = CommsThread(
                    threadKey = key,
                    friendCallsign = callsign,
                    friendUsername = username,
                    messages = messages.sortedBy { it.timestamp },
                    files = files.sortedByDescending { it.timestamp },
                    unreadCount = unread,
                    lastActivityMs = lastMs
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed loading Comms threads: ${e.message}")
        }
    }

    /**
     * Rewrites the entire file for every thread on each change, via a .tmp file and a rename, with
     * copy as a fallback. Optional fields are written only when set, and the loader's defaults
     * fill them back in. Download progress and availability are not stored; they are derived again
     * at load.
     */
    private fun saveToDiskLocked() {
        try {
            accountRootDir().mkdirs()
            val arr = JSONArray()
            for (thread in threadsMap.values) {
                val obj = JSONObject().apply {
                    put("key", thread.threadKey)
                    put("call", thread.friendCallsign)
                    put("user", thread.friendUsername)
                    put("unread", thread.unreadCount)
                    put("lastTs", thread.lastActivityMs)
                    put("messages", JSONArray().also { msgs ->
                        for (m in thread.messages) {
                            msgs.put(JSONObject().apply {
                                put("id", m.id)
                                put("type", m.type.name)
                                put("cs", m.fromCallsign)
                                put("u", m.fromUsername)
                                put("txt", m.text)
                                put("ts", m.timestamp)
                                put("mine", m.isMine)
                                if (m.fileId != null) put("fid", m.fileId)
                                if (m.fileName != null) put("fname", m.fileName)
                                if (m.mimeType != null) put("mime", m.mimeType)
                                if (m.fileSizeBytes > 0) put("fsize", m.fileSizeBytes)
                                if (m.durationMs > 0) put("dur", m.durationMs)
                                m.replyToId?.let { put("rid", it) }
                                m.replyToCallsign?.let { put("rcs", it) }
                                m.replyToPreview?.let { put("rtxt", it) }
                                if (m.reactions.isNotEmpty()) {
                                    val rx = JSONObject()
                                    for ((emojiKey, reactors) in m.reactions) {
                                        if (reactors.isEmpty()) continue
                                        rx.put(emojiKey, JSONArray().also { reactorArr ->
                                            reactors.forEach { reactorArr.put(it) }
                                        })
                                    }
                                    if (rx.length() > 0) put("rx", rx)
                                }
                            })
                        }
                    })
                    put("files", JSONArray().also { files ->
                        for (vf in thread.files) {
                            files.put(JSONObject().apply {
                                put("id", vf.fileId)
                                put("name", vf.fileName)
                                put("mime", vf.mimeType)
                                put("size", vf.sizeBytes)
                                put("cs", vf.senderCallsign)
                                put("u", vf.senderUsername)
                                put("ts", vf.timestamp)
                                put("mine", vf.isMine)
                                put("memo", vf.isVoiceMemo)
                                if (vf.durationMs > 0) put("dur", vf.durationMs)
                                if (vf.exportedDisplayPath != null) put("exp", vf.exportedDisplayPath)
                            })
                        }
                    })
                }
                arr.put(obj)
            }
            val payload = JSONObject().put("threads", arr).toString()
            val out = File(accountRootDir(), "threads.json.tmp")
            out.writeText(payload, Charsets.UTF_8)
            val dest = threadsJsonFile()
            if (!out.renameTo(dest)) {
                out.copyTo(dest, overwrite = true)
                out.delete()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed saving Comms threads: ${e.message}")
        }
    }
}
