/*
 * Keeps each friend's direct-message thread in memory, saves every thread to one JSON file under
 * the current profile's directory, and rebuilds incoming files chunk by chunk on disk. Every
 * change to threads happens under lock and is followed by saveThreads and then publishThreads,
 * which pushes a copy to threadsState. Incoming chunks go into a PartialFile, keyed by file id in
 * partialFiles. Its received bitset is saved to a .state file so that restorePartial can resume
 * the transfer after a restart. When the last chunk arrives, the .part file becomes a .bin file
 * and the thread's file entry is marked as available locally. readChunks later serves those .bin
 * files back out in chunks.
 */
package app.core
import com.nordeza.app.comms.CommsMessage as ChatMessage2

import android.content.Context
import android.util.Log
import com.nordeza.app.comms.CommsMessageType
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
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

/** CommsRepo's partial (incoming) file under the name FileProgressPoller gives it. */
typealias PartialFileState = CommsRepo.PartialFile

class CommsRepo(private val context: Context) {
    @Volatile var activeThreadKey: String? = null
    /**
     * Guards threads and every read-modify-write of a thread. writeChunk takes this lock while it
     * already holds a PartialFile's monitor. The delete and remove methods release this lock
     * before they take a partial's monitor, so the two locks are never taken in the opposite
     * order.
     */
    @JvmField val lock = Any()
    /**
     * Picks the subdirectory under which rootDir places threads.json and all vault files. Changing
     * it redirects later saves and paths, but the shown code does not reload threads when it
     * changes.
     */
    @Volatile var profile: String = "default"
    /**
     * Insertion order decides which entry findThreadKey matches first and the order of threads in
     * the saved JSON. The map itself is not thread-safe, so every shown mutation happens under
     * lock.
     */
    @JvmField val threads = linkedMapOf<String, CommsThread>()
    /**
     * Keyed by file id alone, not by thread, so the same file id in two threads would share one
     * entry. The concurrent map lets putIfAbsent in writeChunk choose a single PartialFile when
     * two first chunks race.
     */
    @JvmField val partialFiles = ConcurrentHashMap<String, PartialFile>()
    private val mutableThreadsState = MutableStateFlow<Map<String, CommsThread>>(emptyMap())
    val threadsState: StateFlow<Map<String, CommsThread>> = mutableThreadsState.asStateFlow()
    /**
     * Not synchronized and does not save or publish: callers must hold lock and persist the result
     * themselves. For example, callsign "" and username " Bob " give cs "BOB" and user "Bob", and
     * the lookup then uses "bob".
     */
    fun getOrCreateThread(callsign: String, username: String, preferredKey: String?): CommsThread {
        val cs = callsign.trim().ifEmpty { username.trim().uppercase() }
        val user = username.trim()
        // The key comes from an existing thread matched by callsign or username, then from
        // preferredKey if such a thread already exists, then from the lowercased username, then
        // the callsign, then preferredKey, and finally "friend".
        var key = findThreadKey(cs.lowercase(), user.lowercase()) ?: preferredKey?.takeIf { threads.containsKey(it) } ?: user.lowercase().ifEmpty { cs.lowercase().ifEmpty { preferredKey ?: "friend" } }
        val current = threads[key]
        // A blank incoming name keeps the stored one, so a partial sighting never erases a known
        // callsign or username.
        if (current != null) return current.copy(friendCallsign = cs.ifBlank { current.friendCallsign }, friendUsername = user.ifBlank { current.friendUsername }).also { threads[key] = it }
        return CommsThread(key, cs, user, emptyList(), emptyList(), 0, 0L).also { threads[key] = it }
    }
    /**
     * The thread key inside the incoming message is only a hint. The message is re-keyed to the
     * resolved thread, so the stored copy always matches the map key.
     */
    fun mergeIncomingMessage(friendCallsign: String, friendUsername: String, msg: ChatMessage2, countUnread: Boolean): CommsThread = synchronized(lock) {
        val start = getOrCreateThread(friendCallsign, friendUsername, msg.threadKey)
        val incoming = msg.copy(threadKey = start.threadKey)
        // A repeated id is treated as an update, not as a new message. The unread count and
        // lastActivityMs are left unchanged in that case.
        val existingIndex = start.messages.indexOfFirst { it.id == incoming.id }
        if (existingIndex >= 0) {
            val old = start.messages[existingIndex]
            // The update is accepted only if it has longer text or brings a replyToId the stored
            // copy lacks. Otherwise the thread comes back unchanged and nothing is written.
            val richer = incoming.text.length > old.text.length
            val missingReaction = old.replyToId == null && incoming.replyToId != null
            if (!richer && !missingReaction) return@synchronized start
            val next = start.messages.toMutableList()
            // Reply fields are filled only where the stored copy has null, so an earlier reply
            // reference is never overwritten.
            next[existingIndex] = old.copy(
                text = if (richer) incoming.text else old.text,
                replyToId = old.replyToId ?: incoming.replyToId,
                replyToCallsign = old.replyToCallsign ?: incoming.replyToCallsign,
                replyToPreview = old.replyToPreview ?: incoming.replyToPreview,
            )
            return@synchronized start.copy(messages = next).also { threads[start.threadKey] = it; saveThreads(); publishThreads() }
        }
        // New messages go through appendCapped. Unread is counted only when the caller asks for
        // it, and lastActivityMs never moves backwards for a late message.
        val updated = start.copy(
            messages = appendCapped(start.messages, incoming),
            unreadCount = if (countUnread) start.unreadCount + 1 else start.unreadCount,
            lastActivityMs = maxOf(start.lastActivityMs, incoming.timestamp),
        )
        threads[start.threadKey] = updated
        saveThreads(); publishThreads()
        updated
    }
    /**
     * Appending is the common path. A message older than the current last one triggers a full sort
     * by timestamp. The cap keeps the newest MAX_DM_MESSAGES by position: 500 messages plus one
     * gives 501, and subList(1, 501) drops the oldest.
     */
    fun appendCapped(list: List<ChatMessage2>, newMsg: ChatMessage2): List<ChatMessage2> {
        val updated = if (list.isNotEmpty() && newMsg.timestamp < list.last().timestamp) {
            (list + newMsg).sortedBy { it.timestamp }
        } else {
            list + newMsg
        }
        return if (updated.size > MAX_DM_MESSAGES) updated.subList(updated.size - MAX_DM_MESSAGES, updated.size).toList() else updated
    }
    /**
     * Removes the thread and every partial transfer tagged with its key, then deletes the thread's
     * whole vault directory. The directory is deleted even when no thread was stored under that
     * key.
     */
    fun deleteThread(threadKey: String) {
        val removedPartials = mutableListOf<PartialFile>()
        synchronized(lock) {
            val removed = threads.remove(threadKey)
            val iterator = partialFiles.entries.iterator()
            while (iterator.hasNext()) { val entry = iterator.next(); if (entry.value.threadKey == threadKey) { removedPartials += entry.value; iterator.remove() } }
            if (removed != null) { saveThreads(); publishThreads() }
        }
        // cancelled makes any writeChunk call already queued on this partial return null instead
        // of writing into a closed file.
        removedPartials.forEach { it.synchronizedIO { cancelled = true; it.closeFile() } }
        vaultDir(threadKey).deleteRecursively()
    }
    /**
     * Deletes one message and, if it carried a file, that file's vault entry, in-progress transfer
     * and on-disk files. Unknown thread or message ids return without writing anything.
     */
    fun removeMessage(threadKey: String, messageId: String) {
        var removedPartial: PartialFile? = null
        var removedFileId: String? = null
        synchronized(lock) {
            val thread = threads[threadKey] ?: return
            val removedMsg = thread.messages.firstOrNull { it.id == messageId } ?: return
            removedFileId = removedMsg.fileId
            val nextMsgs = thread.messages.filter { it.id != messageId }
            var nextFiles = thread.files
            val fid = removedMsg.fileId
            if (fid != null) {
                removedPartial = partialFiles.remove(fid)
                nextFiles = thread.files.filter { it.fileId != fid }
            }
            // lastActivityMs is recomputed from what is left, and becomes 0 when the thread is now
            // empty.
            val last = maxOf(nextMsgs.maxOfOrNull { it.timestamp } ?: 0L, nextFiles.maxOfOrNull { it.timestamp } ?: 0L)
            threads[threadKey] = thread.copy(messages = nextMsgs, files = nextFiles, lastActivityMs = last)
            saveThreads(); publishThreads()
        }
        removedPartial?.synchronizedIO { cancelled = true; closeFile(); try { partFile.delete() } catch (_: Exception) {}; try { stateFile.delete() } catch (_: Exception) {} }
        // These are paths under the given thread key only, and a missing file is simply not
        // deleted.
        removedFileId?.let { fid -> binFileFor(threadKey, fid).delete(); partFileFor(threadKey, fid).delete(); stateFileFor(threadKey, fid).delete() }
    }
    /**
     * If threadKey does not match, the thread is found by the file id. Messages pointing at the
     * file, such as voice messages, are removed together with the file entry.
     */
    fun removeFile(threadKey: String, fileId: String) {
        var removedPartial: PartialFile? = null
        var removedThreadKey: String? = null
        var removedFileId: String? = null
        synchronized(lock) {
            val thread = threads[threadKey] ?: findThreadByFileId(fileId) ?: return
            removedThreadKey = thread.threadKey; removedFileId = fileId
            val hadFile = thread.files.any { it.fileId == fileId }
            val hadVoiceMessage = thread.messages.any { it.fileId == fileId }
            // The partial is taken out of the map before the early return. So an orphan transfer
            // with no thread entry is still cancelled and its files deleted below.
            removedPartial = partialFiles.remove(fileId)
            if (!hadFile && !hadVoiceMessage && removedPartial == null) return
            val nextMessages = thread.messages.filterNot { it.fileId == fileId }
            val nextFiles = thread.files.filterNot { it.fileId == fileId }
            val last = maxOf(nextMessages.maxOfOrNull { it.timestamp } ?: 0L, nextFiles.maxOfOrNull { it.timestamp } ?: 0L)
            threads[thread.threadKey] = thread.copy(messages = nextMessages, files = nextFiles, lastActivityMs = last)
            saveThreads(); publishThreads()
        }
        removedPartial?.synchronizedIO { cancelled = true; closeFile(); try { partFile.delete() } catch (_: Exception) {}; try { stateFile.delete() } catch (_: Exception) {} }
        removedThreadKey?.let { key -> val fid = removedFileId ?: return@let; binFileFor(key, fid).delete(); partFileFor(key, fid).delete(); stateFileFor(key, fid).delete() }
    }
    /** The thread the user has open (engine accountId): its unread count goes to zero. */
    fun loadForAccount(threadKey: String) = clearUnread(threadKey)
    /**
     * Returns early when the count is already zero, which avoids a needless save and publish.
     */
    fun clearUnread(threadKey: String) { synchronized(lock) { val thread = threads[threadKey] ?: return; if (thread.unreadCount == 0) return; threads[threadKey] = thread.copy(unreadCount = 0); saveThreads(); publishThreads() } }

    /**
     * Uses the same fallback as getOrCreateThread, without preferredKey, and never creates a
     * thread.
     */
    fun resolveThreadKey(callsign: String, username: String): String {
        val u = username.trim().lowercase()
        val cs = callsign.trim().lowercase()
        synchronized(lock) { findThreadKey(cs, u)?.let { return it } }
        return u.ifEmpty { cs.ifEmpty { "friend" } }
    }

    /**
     * A file stored locally is reported as 1 of 1 chunks and complete. Otherwise the status comes
     * from the live partial, read under its own monitor. The inline synchronizedIO lets the lambda
     * return straight from this method.
     */
    fun findFileStatus(fileId: String): FileStatus? {
        synchronized(lock) {
            val withFile = findThreadByFileId(fileId)
            val entry = withFile?.files?.firstOrNull { it.fileId == fileId }
            if (withFile != null && entry != null && entry.isAvailableLocally) {
                return FileStatus(fileId, withFile.threadKey, 1, 1, DEFAULT_CHUNK_SIZE, System.currentTimeMillis(), true)
            }
        }
        val p = partialFiles[fileId] ?: return null
        p.synchronizedIO {
            return FileStatus(fileId, threadKey, totalChunks, receivedCount, chunkSize, lastWriteMs, receivedCount >= totalChunks)
        }
    }

    /**
     * Returns the updated vault entry only when this chunk completes the file. Every other
     * outcome, whether rejected, duplicate, failed or still in progress, returns null.
     */
    fun writeChunk(friendCallsign: String, friendUsername: String, fileId: String, index: Int, total: Int, data: ByteArray, negotiatedChunkSize: Int): CommsVaultFile? {
        // Bounds checks: total must be between 1 and MAX_FILE_CHUNKS, and index must lie in 0
        // until total. Neither the negotiated size nor the data may exceed
        // MAX_INLINE_CHUNK_DATA_BYTES.
        if (total <= 0 || total > MAX_FILE_CHUNKS || index !in 0 until total) return null
        if (negotiatedChunkSize > MAX_INLINE_CHUNK_DATA_BYTES || data.size > MAX_INLINE_CHUNK_DATA_BYTES) return null
        val u = friendUsername.trim().lowercase(); val call = friendCallsign.trim().lowercase()
        var key = if (u.isNotEmpty()) u else call.ifEmpty { "friend" }
        var existingSize = 0L
        synchronized(lock) {
            findThreadKey(call, u)?.let { key = it }
            val existingThread = threads[key] ?: findThreadByFileId(fileId)
            // The size recorded in the thread's file entry becomes expectedSize for a new partial,
            // and is used at the end to set the final file length. A file already available
            // locally is not written again.
            existingSize = existingThread?.files?.firstOrNull { it.fileId == fileId }?.sizeBytes ?: 0L
            if (existingThread?.files?.firstOrNull { it.fileId == fileId }?.isAvailableLocally == true) return null
            if (existingThread != null) key = existingThread.threadKey
        }
        // A partial restored from disk wins, and keeps its saved chunk size. Otherwise the chunk
        // size is the negotiated size if positive, else this chunk's size if it is not the last
        // chunk and not empty, else the maximum. For example, negotiated 0 with chunk 0 of 5
        // carrying 16384 bytes gives a chunk size of 16384.
        val p = partialFiles[fileId] ?: (restorePartial(key, fileId) ?: PartialFile(fileId, key, total, negotiatedChunkSize.takeIf { it > 0 } ?: if (index < total - 1 && data.isNotEmpty()) data.size else MAX_INLINE_CHUNK_DATA_BYTES, existingSize, partFileFor(key, fileId), stateFileFor(key, fileId)))
            .let { partialFiles.putIfAbsent(fileId, it) ?: it }
        var updated: CommsVaultFile? = null
        p.synchronizedIO {
            // A restored partial may have a different totalChunks, so the index is checked again
            // against it.
            if (cancelled || index >= totalChunks || data.size > chunkSize) return null
            val now = System.currentTimeMillis(); lastWriteMs = now
            // lastWriteMs is updated before the duplicate check, so a repeated chunk still counts
            // as activity but is not written or counted again.
            if (received.get(index)) return null
            val file = partFile
            try {
                val handle = raf ?: run {
                    file.parentFile?.mkdirs()
                    RandomAccessFile(file, "rw").also { raf = it }
                }
                // The offset is index × chunkSize. This relies on every chunk except the last
                // being exactly chunkSize bytes.
                handle.seek(index.toLong() * chunkSize)
                if (data.isNotEmpty()) handle.write(data)
            } catch (e: Exception) {
                Log.e("CommsRepo", "Disk write failed for chunk $index of $fileId: ${e.message}")
                closeFile(); return null
            }
            received.set(index)
            receivedCount += 1
            val progress = receivedCount.toFloat() / totalChunks
            // The state is saved on the first chunk and then after every 16 new chunks. After a
            // crash, chunks received since the last save are not marked and are accepted again
            // when resent.
            if (receivedCount == 1 || receivedCount - lastSavedCount >= 16) { savePartialState(this); lastSavedCount = receivedCount }
            if (receivedCount < totalChunks) {
                // Progress is only published, not saved. It is published on the first chunk, then
                // only when progress has risen by at least 0.01 and 140 ms have passed. Clamping
                // to 0.01..0.99 means the UI never shows a complete file before it has been
                // finalized.
                if (receivedCount == 1 || (progress - lastProgress >= 0.01f && now - lastProgressMs >= 140L)) {
                    lastProgressMs = now
                    lastProgress = progress
                    synchronized(lock) {
                        val current = threads[threadKey] ?: findThreadByFileId(fileId)
                        if (current != null) {
                            val nextFiles = current.files.map {
                                if (it.fileId == fileId) it.copy(downloadProgress = progress.coerceIn(0.01f, 0.99f), isDownloading = true) else it
                            }
                            threads[current.threadKey] = current.copy(files = nextFiles)
                            publishThreads()
                        }
                    }
                }
                return null
            }
            try {
                // The written length is (total − 1) × chunkSize plus the size of the last chunk. A
                // known expectedSize sets the final length; 0 leaves the file as written.
                if (expectedSize > 0L) raf?.setLength(expectedSize)
                raf?.fd?.sync()
            } catch (_: Exception) {}
            // The partial leaves the map before the file is moved. A late chunk for this id then
            // builds a new partial, unless the thread entry already shows the file as available.
            closeFile(); partialFiles.remove(fileId)
            synchronized(lock) {
                // The file is filed under the thread found now, which may differ from the one the
                // partial was created for. If no thread is found, one is created from the sender's
                // names.
                val current = threads[threadKey] ?: findThreadByFileId(fileId) ?: getOrCreateThread(friendCallsign, friendUsername, threadKey)
                val target = binFileFor(current.threadKey, fileId)
                target.parentFile?.mkdirs()
                try {
                    if (target.exists()) target.delete()
                    // A rename can fail, for example across file systems, so the fallback copies
                    // the file and then deletes the source.
                    if (!file.renameTo(target)) { file.copyTo(target, true, 64 * 1024); file.delete() }
                    stateFile.delete()
                    // Leftover .state and .part files under the resolved key are removed, in case
                    // an earlier transfer used that key.
                    if (threadKey != current.threadKey) { stateFileFor(current.threadKey, fileId).delete(); partFileFor(current.threadKey, fileId).delete() }
                    // Only an existing file entry with this id is marked available. Without one,
                    // updated stays null and the method returns null even though the .bin file
                    // exists.
                    val nextFiles = current.files.map { f ->
                        if (f.fileId == fileId) f.copy(
                            sizeBytes = target.length(), isAvailableLocally = true, isDownloading = false,
                            downloadProgress = 1f,
                        ).also { updated = it } else f
                    }
                    threads[current.threadKey] = current.copy(files = nextFiles)
                    saveThreads(); publishThreads()
                } catch (e: Exception) {
                    Log.e("CommsRepo", "Failed finalizing DM file $fileId: ${e.message}")
                }
            }
        }
        return updated
    }

    /**
     * Does nothing if no finished .bin file exists. A null or empty chunkIndexes means every
     * chunk. Ranges are clamped to the file: with 4 chunks, a request for 2..10 becomes 2..3, and
     * a range entirely out of bounds is dropped.
     */
    suspend fun readChunks(threadKey: String, fileId: String, chunkDataSize: Int, chunkIndexes: ArrayList<IntRange>?, sender: ChunkSender2) {
        val file = finishedFile(threadKey, fileId) ?: return
        val chunkSize = chunkDataSize.takeIf { it > 0 } ?: DEFAULT_CHUNK_SIZE
        val fileSize = file.length()
        // The count is computed from the file's current length using the caller's chunk size, so
        // it can differ from the count used while receiving.
        val total = chunkCount(file, chunkSize)
        val requested = (chunkIndexes?.takeIf { it.isNotEmpty() } ?: listOf(0 until total)).mapNotNull { range -> val s = range.first.coerceAtLeast(0); val e = range.last.coerceAtMost(total - 1); if (s <= e) s..e else null }
        if (requested.isEmpty()) return
        RandomAccessFile(file, "r").use { raf ->
            val buffer = ByteArray(chunkSize)
            for (range in requested) for (index in range) {
                val offset = index.toLong() * chunkSize
                // The last chunk is shorter. A 40000-byte file with 16384-byte chunks gives 3
                // chunks, and chunk 2 starts at 32768 and reads 7232 bytes.
                val read = minOf(chunkSize.toLong(), (fileSize - offset).coerceAtLeast(0L)).toInt()
                // The loop repeats reads until the chunk is full or the file ends. The buffer is
                // reused, so copyOf gives each payload its own array.
                val payload = if (read <= 0) ByteArray(0) else { raf.seek(offset); var total0 = 0; while (total0 < read) { val n = raf.read(buffer, total0, read - total0); if (n <= 0) break; total0 += n }; buffer.copyOf(total0) }
                // A false result from sender stops the whole transfer at once, including any later
                // ranges.
                if (!sender(index, total, chunkSize, payload)) return
            }
        }
    }

    /**
     * Tries the .bin path under the given key first. If that file does not exist, it looks up the
     * thread that lists this file id under lock.
     */
    fun finishedFile(threadKey: String, fileId: String): File? {
        val direct = binFileFor(threadKey, fileId)
        if (direct.exists() && direct.length() >= 0L) return direct
        synchronized(lock) { val thread = findThreadByFileId(fileId) ?: return null; return binFileFor(thread.threadKey, fileId).takeIf { it.exists() } }
    }

    /**
     * Not synchronized itself. Every shown caller except loadThreads calls it while holding lock.
     */
    fun findThreadByFileId(fileId: String): CommsThread? = threads.values.firstOrNull { it.files.any { file -> file.fileId == fileId } }

    /**
     * Returns the resulting on or off state, or null for a blank emoji, blank id, or unknown
     * thread or message. A null explicitEnabled toggles. The emoji is trimmed and cut to 12 UTF-16
     * units. Callsigns are compared ignoring case but stored as given.
     */
    fun toggleReaction(threadKey: String, messageId: String, emoji: String, reactorCallsign: String, explicitEnabled: Boolean?): Boolean? {
        val cleanEmoji = emoji.trim().take(12); val cleanCallsign = reactorCallsign.trim().ifEmpty { "UNIT" }
        if (cleanEmoji.isEmpty() || messageId.isBlank()) return null
        synchronized(lock) {
            val thread = threads[threadKey] ?: return null
            val index = thread.messages.indexOfFirst { it.id == messageId }
            if (index < 0) return null
            val message = thread.messages[index]
            val reactions = LinkedHashMap(message.reactions)
            val list = reactions[cleanEmoji].orEmpty()
            val hasReaction = list.any { it.equals(cleanCallsign, ignoreCase = true) }
            val shouldHave = explicitEnabled ?: !hasReaction
            val nextList = if (shouldHave) if (hasReaction) list else list + cleanCallsign else list.filterNot { it.equals(cleanCallsign, ignoreCase = true) }
            if (nextList.isEmpty()) reactions.remove(cleanEmoji) else reactions[cleanEmoji] = nextList
            // If nothing changed, such as adding a reaction already present, it returns without
            // saving or publishing.
            if (reactions == message.reactions) return shouldHave
            val nextMessages = thread.messages.toMutableList(); nextMessages[index] = message.copy(reactions = reactions.toMap())
            threads[threadKey] = thread.copy(messages = nextMessages)
            saveThreads(); publishThreads()
            return shouldHave
        }
    }
    /**
     * Callsign and username are cross-matched against the key and both stored names, so a username
     * that equals a stored callsign still matches. The first matching entry in insertion order
     * wins.
     */
    private fun findThreadKey(call: String, user: String): String? = threads.entries.firstOrNull { (key, t) -> val tc = t.friendCallsign.lowercase(); val tu = t.friendUsername.lowercase(); if (user.isNotEmpty() && (key == user || tu == user || tc == user)) true else if (call.isNotEmpty() && (key == call || tc == call || tu == call)) true else false }?.key
    private fun vaultDir(threadKey: String) = File(File(rootDir(), "vault"), safeName(threadKey))
    private fun rootDir() = File(File(context.filesDir, "opcomms_comms"), profile)
    /**
     * Every character outside letters, digits, dot, underscore and hyphen becomes "_". A name made
     * only of dots, such as "..", becomes "__", so it never names the current or parent directory.
     * An empty result becomes "default".
     */
    private fun safeName(name: String) = name.trim().replace(SANITIZER, "_").ifEmpty { "default" }
        .let { s -> if (s.all { it == '.' }) s.replace('.', '_') else s }

    /**
     * Writes the whole map each time. Optional message fields that are null or zero are left out,
     * as are reaction lists that are empty. loadThreads fills in defaults for anything missing.
     */
    fun saveThreads() { try { val root = rootDir(); root.mkdirs(); val arr = JSONArray(); threads.values.forEach { t -> arr.put(JSONObject().apply { put("key", t.threadKey); put("call", t.friendCallsign); put("user", t.friendUsername); put("unread", t.unreadCount); put("lastTs", t.lastActivityMs); put("messages", JSONArray().also { j -> t.messages.forEach { m -> j.put(JSONObject().apply { put("id", m.id); put("type", m.type.name); put("cs", m.fromCallsign); put("u", m.fromUsername); put("txt", m.text); put("ts", m.timestamp); put("mine", m.isMine); m.fileId?.let { put("fid", it) }; m.fileName?.let { put("fname", it) }; m.mimeType?.let { put("mime", it) }; if (m.fileSizeBytes > 0) put("fsize", m.fileSizeBytes); if (m.durationMs > 0) put("dur", m.durationMs); m.replyToId?.let { put("rid", it) }; m.replyToCallsign?.let { put("rcs", it) }; m.replyToPreview?.let { put("rtxt", it) }
                if (m.reactions.isNotEmpty()) JSONObject().apply { m.reactions.forEach { (emoji, users) -> if (users.isNotEmpty()) put(emoji, JSONArray().apply { users.forEach { put(it) } }) } }.takeIf { it.length() > 0 }?.let { put("rx", it) } }) } }); put("files", JSONArray().also { j -> t.files.forEach { f -> j.put(JSONObject().apply { put("id", f.fileId); put("name", f.fileName); put("mime", f.mimeType); put("size", f.sizeBytes); put("cs", f.senderCallsign); put("u", f.senderUsername); put("ts", f.timestamp); put("mine", f.isMine); put("memo", f.isVoiceMemo); if (f.durationMs > 0) put("dur", f.durationMs); f.exportedDisplayPath?.let { put("exp", it) } }) } }) }) }
            // The JSON goes to a .tmp file first and then replaces threads.json, so a failed write
            // leaves the previous file in place. Failures are only logged.
            val tmp = File(root, "threads.json.tmp"); FileOutputStream(tmp).use { it.write(JSONObject().put("threads", arr).toString().toByteArray(Charsets.UTF_8)) }
            val target = File(rootDir(), "threads.json"); if (!tmp.renameTo(target)) { tmp.copyTo(target, true, 8192); tmp.delete() }
        } catch (e: Exception) { Log.e("CommsRepo", "Failed saving Comms threads: ${e.message}") } }

    /**
     * Merges into threads without clearing it first, replacing any entry with the same key. It
     * neither takes lock nor publishes. Entries with a blank key are skipped. A message with no id
     * gets a random UUID, and an unknown type becomes TEXT.
     */
    fun loadThreads() { val f = File(rootDir(), "threads.json"); if (!f.exists()) return; try { val json = JSONObject(f.inputStream().bufferedReader().use { it.readText() }); val arr = json.optJSONArray("threads") ?: return; for (i in 0 until arr.length()) { val obj = arr.optJSONObject(i) ?: continue; val key = obj.optString("key", "").trim(); if (key.isEmpty()) continue; val cs = obj.optString("call", key.uppercase()); val user = obj.optString("user", ""); val unread = obj.optInt("unread", 0); val lastTs = obj.optLong("lastTs", 0L); val msgs = mutableListOf<ChatMessage2>(); val msgArr = obj.optJSONArray("messages"); if (msgArr != null) { for (j in 0 until msgArr.length()) { val m = msgArr.optJSONObject(j) ?: continue; val fname = m.optString("fname", "").takeIf{it.isNotBlank()}; val fid = m.optString("fid","").takeIf{it.isNotBlank()}; val mime = m.optString("mime","").takeIf{it.isNotBlank()}; val typeStr = m.optString("type", "TEXT"); val type = try { CommsMessageType.valueOf(typeStr) } catch (_: Exception) { CommsMessageType.TEXT }
                val reactions = linkedMapOf<String, List<String>>(); m.optJSONObject("rx")?.let { rx -> rx.keys().forEach { emoji -> val arr2 = rx.optJSONArray(emoji) ?: return@forEach; val callsigns = (0 until arr2.length()).mapNotNull { idx -> arr2.optString(idx, "").trim().takeIf { it.isNotEmpty() } }; if (callsigns.isNotEmpty()) reactions[emoji] = callsigns } }
                msgs.add(ChatMessage2(m.optString("id", UUID.randomUUID().toString()), key, type, m.optString("cs", cs), m.optString("u", ""), m.optString("txt", ""), m.optLong("ts", 0L), m.optBoolean("mine", false), fid, fname, mime, m.optLong("fsize", 0L), m.optLong("dur", 0L), m.optString("rid", "").takeIf{it.isNotBlank()}, m.optString("rcs", "").takeIf{it.isNotBlank()}, m.optString("rtxt", "").takeIf{it.isNotBlank()}, reactions)) } }
                // A file whose .bin exists loads with progress 1. Otherwise any saved partial is
                // restored and registered in partialFiles, and its progress is capped at 0.99.
                // Every file loads with isDownloading false.
                val fls = mutableListOf<CommsVaultFile>(); val flsArr = obj.optJSONArray("files"); if (flsArr != null) { for (j in 0 until flsArr.length()) { val fl = flsArr.optJSONObject(j) ?: continue; val fid = fl.optString("id", "").trim(); if (fid.isEmpty()) continue; val target = binFileFor(key, fid); val exists = target.exists(); val partial = if (!exists) restorePartial(key, fid)?.also { partialFiles[fid] = it } else null; val status = if (exists) 1f else partial?.let { if (it.totalChunks > 0) (it.receivedCount.toFloat() / it.totalChunks).coerceIn(0f, 0.99f) else 0f } ?: 0f; fls.add(CommsVaultFile(fid, key, fl.optString("name", "file"), fl.optString("mime", "application/octet-stream"), fl.optLong("size", 0L), fl.optString("cs", cs), fl.optString("u", ""), fl.optLong("ts", 0L), fl.optBoolean("mine", false), fl.optBoolean("memo", false), fl.optLong("dur", 0L), exists, false, status, fl.optString("exp", "").takeIf { it.isNotBlank() })) } }
                // Messages and files are sorted by timestamp on load. The stored unread count and
                // lastTs are kept as saved, not recomputed.
                threads[key] = CommsThread(key, cs, user, msgs.sortedBy { it.timestamp }, fls.sortedBy { it.timestamp }, unread, lastTs) }
        } catch (e: Exception) { Log.e("CommsRepo", "Failed loading Comms threads: ${e.message}") } }

    /**
     * Publishes a copy, so collectors never see later changes to the live map. LinkedHashMap keeps
     * the thread order.
     */
    fun publishThreads() { mutableThreadsState.value = LinkedHashMap(threads) }

    // State file layout: magic, total chunks, chunk size, expected size, bitset length, bitset bytes.
    fun savePartialState(partial: PartialFile) {
        // The write goes to a temp file and is then renamed, so a crash leaves the older
        // checkpoint. BitSet.toByteArray drops trailing zero bytes, so the stored length varies
        // with the highest chunk received.
        try { val file = partial.stateFile; file.parentFile?.mkdirs(); val temp = File(file.parentFile, file.name + ".tmp"); val bits = partial.received.toByteArray()
            DataOutputStream(BufferedOutputStream(FileOutputStream(temp))).use { out -> out.writeInt(STATE_MAGIC); out.writeInt(partial.totalChunks); out.writeInt(partial.chunkSize); out.writeLong(partial.expectedSize); out.writeInt(bits.size); out.write(bits) }
            if (!temp.renameTo(file)) { temp.copyTo(file, true, 8192); temp.delete() }
        } catch (e: Exception) { Log.w("CommsRepo", "Failed saving partial state for ${partial.fileId}: ${e.message}") } }

    /**
     * Resumes a transfer only when both the .part and .state files exist and the header passes the
     * range checks. Any read error yields null, and writeChunk then starts a fresh partial.
     */
    fun restorePartial(threadKey: String, fileId: String): PartialFile? {
        val state = stateFileFor(threadKey, fileId); val part = partFileFor(threadKey, fileId)
        if (!state.exists() || !part.exists()) return null
        return try { DataInputStream(BufferedInputStream(FileInputStream(state))).use { input ->
            if (input.readInt() != STATE_MAGIC) return null; val total = input.readInt(); val size = input.readInt(); val expected = input.readLong(); val byteLen = input.readInt()
            // MAX_STATE_BYTES is well above the 125,000 bytes needed for a bitset of
            // MAX_FILE_CHUNKS bits.
            if (total <= 0 || total > MAX_FILE_CHUNKS || size <= 0 || size > MAX_INLINE_CHUNK_DATA_BYTES || byteLen < 0 || byteLen > MAX_STATE_BYTES) return null
            val bytes = ByteArray(byteLen); input.readFully(bytes)
            // receivedCount comes from the set bits, capped at total. The raf handle stays null
            // until the next write reopens the .part file.
            PartialFile(fileId, threadKey, total, size, expected, partFile = part, stateFile = state, received = BitSet.valueOf(bytes)).also { it.receivedCount = minOf(total, it.received.cardinality()); it.lastSavedCount = it.receivedCount }
        }
        } catch (e: Exception) { Log.w("CommsRepo", "Failed restoring partial state for $fileId: ${e.message}"); null }
    }
    private fun stateFileFor(threadKey: String, fileId: String) = File(vaultDir(threadKey), safeName(fileId) + ".state")
    private fun partFileFor(threadKey: String, fileId: String) = File(vaultDir(threadKey), safeName(fileId) + ".part")
    fun binFileFor(threadKey: String, fileId: String) = File(vaultDir(threadKey), safeName(fileId) + ".bin")
    /**
     * Ceiling division with a floor of 1, so an empty file still has one chunk. For example, 40000
     * bytes at 16384 per chunk gives 3 chunks.
     */
    private fun chunkCount(file: File, chunkSize: Int): Int {
        val size = chunkSize.takeIf { it > 0 } ?: DEFAULT_CHUNK_SIZE
        return maxOf(1, ((file.length() + size - 1L) / size).toInt())
    }

    /**
     * Only the constructor fields take part in data-class equality and copy. The mutable transfer
     * state declared in the body is guarded by synchronizedIO.
     */
    data class PartialFile(val fileId: String, val threadKey: String, val totalChunks: Int, val chunkSize: Int, val expectedSize: Long, val partFile: File, val stateFile: File, val received: BitSet = BitSet(totalChunks)) {
        var raf: RandomAccessFile? = null; var lastWriteMs = System.currentTimeMillis(); @Volatile var cancelled: Boolean = false; var receivedCount = 0; var lastSavedCount = 0; var lastProgress = 0.0f; var lastProgressMs = 0L
        /**
         * Being inline lets callers return from their own method inside the block, as writeChunk
         * and findFileStatus do.
         */
        inline fun <T> synchronizedIO(block: PartialFile.() -> T): T = synchronized(this) { block() }
        /**
         * Syncs and closes while ignoring errors, then clears raf so the next write opens a new
         * handle.
         */
        fun closeFile() { try { raf?.fd?.sync() } catch (_: Exception) {}; try { raf?.close() } catch (_: Exception) {}; raf = null }
    }

    /**
     * STATE_MAGIC is compared when a state file is read, and a mismatch rejects it.
     * MAX_INLINE_CHUNK_DATA_BYTES limits both negotiated and actual chunk sizes.
     * DEFAULT_CHUNK_SIZE applies where no positive size is given.
     */
    companion object {
        private val SANITIZER = Regex("[^A-Za-z0-9._-]")
        private const val STATE_MAGIC = 0x41575332
        private const val MAX_DM_MESSAGES = 500
        private const val MAX_FILE_CHUNKS = 1_000_000
        private const val DEFAULT_CHUNK_SIZE = 16384
        private const val MAX_INLINE_CHUNK_DATA_BYTES = 18432
        private const val MAX_STATE_BYTES = 4 * 1024 * 1024
    }
}
