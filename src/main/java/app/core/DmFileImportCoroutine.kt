/*
 * Copies a user-picked content URI into app storage for a direct-message thread, records it as a
 * file or voice-memo message, and offers it to the contact. importDmFile runs copyDmFile, passes
 * the resulting message and vault file to engine.sendFileOffer, then reports the file, or null on
 * failure, to the callback on the main thread. copyDmFile reads name and size from the provider,
 * checks free space and streams the bytes. Under the message store's lock it then attaches the
 * message and file to the thread and saves and publishes the thread map. Any exception deletes the
 * partial copy and yields null.
 */
package app.core

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.nordeza.app.comms.CommsMessage as ChatMessage
import com.nordeza.app.comms.CommsMessageType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun importDmFile(
    engine: NordeZaEngine,
    friend: SavedContact,
    uri: Uri,
    uiState: RadioUiState,
    onImported: (CommsVaultFile?) -> Unit
) {
    // copyDmFile returns null on low storage, a missing stream or any exception, and only a
    // non-null result is offered to the friend.
    val imported = copyDmFile(engine, friend, uri, uiState)
    if (imported != null) {
        val (msg, fileMsg) = imported
        engine.sendFileOffer(
            friend = friend,
            message = msg,
            file = fileMsg
        )
        // The callback runs on the main dispatcher and only after sendFileOffer has returned.
        withContext(Dispatchers.Main) {
            onImported(fileMsg)
        }
    } else {
        withContext(Dispatchers.Main) {
            onImported(null)
        }
    }
}

fun copyDmFile(
    engine: NordeZaEngine,
    friend: SavedContact,
    uri: Uri,
    uiState: RadioUiState
): Pair<ChatMessage, CommsVaultFile>? {
    val commsRepo = engine.messageStore

    // Declared outside try so the catch block can delete a partially written copy.
    var outFile: File? = null
    return try {
        val resolver = engine.context.contentResolver

        // This name is kept when the provider gives no display name or a blank one, and sizeBytes
        // stays -1 when the size is unknown.
        var fileName = "file_${System.currentTimeMillis()}"
        var sizeBytes = -1L
        val cursor = resolver.query(uri, null, null, null, null)
        // Only the first row is read, and a missing column gives index -1, which is skipped.
        cursor?.use { c ->
            if (c.moveToFirst()) {
                val nameIdx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIdx = c.getColumnIndex(OpenableColumns.SIZE)
                if (nameIdx >= 0) {
                    val resolved = c.getString(nameIdx)
                    if (!resolved.isNullOrBlank()) fileName = resolved
                }
                if (sizeIdx >= 0 && !c.isNull(sizeIdx)) {
                    sizeBytes = c.getLong(sizeIdx)
                }
            }
        }

        val usable = engine.context.filesDir.usableSpace
        val reserve = 16L * 1024L * 1024L
        // A 16 MiB margin is kept free: a 100 MiB file with 110 MiB usable is refused, since 116 >
        // 110. An unknown or zero size skips this check.
        if (sizeBytes > 0 && sizeBytes + reserve > usable) {
            Log.w("CommsRepo", "Not enough free storage for $fileName ($sizeBytes bytes, free=$usable)")
            return null
        }

        val mime = resolver.getType(uri) ?: "application/octet-stream"
        val fileId = java.util.UUID.randomUUID().toString()
        val messageId = java.util.UUID.randomUUID().toString()
        val nowMs = System.currentTimeMillis()

        // Preliminary key; the thread found or created under the lock may use a different one.
        var threadKey = commsRepo.resolveThreadKey(friend.name, friend.username)
        outFile = commsRepo.binFileFor(threadKey, fileId)
        outFile.parentFile?.mkdirs()

        val ins = resolver.openInputStream(uri) ?: return null
        ins.use { input ->
            FileOutputStream(outFile).use { output ->
                val buf = ByteArray(64 * 1024)
                // Copies in 64 KiB chunks until read returns -1, and a zero-length read writes
                // nothing.
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    if (n > 0) output.write(buf, 0, n)
                }
            }
        }

        // The recorded size comes from the written file, not from the provider's reported size.
        val totalBytes = outFile.length()
        // Needs both an audio MIME type and a name starting with memo_ in any letter case.
        val isVoiceMemo = mime.startsWith("audio/") && fileName.startsWith("memo_", ignoreCase = true)

        val vaultFile = CommsVaultFile(
            fileId,
            threadKey,
            fileName,
            mime,
            totalBytes,
            uiState.callsign,
            engine.userId,
            nowMs,
            true,
            isVoiceMemo,
            0L,
            true,
            false,
            1f,
            null
        )

        val messageType = if (isVoiceMemo) {
            CommsMessageType.VOICE_MEMO
        } else {
            CommsMessageType.FILE
        }
        val message = ChatMessage(
            threadKey = threadKey,
            id = messageId,
            type = messageType,
            fromCallsign = uiState.callsign,
            fromUsername = engine.userId,
            text = fileName,
            timestamp = nowMs,
            isMine = true,
            fileId = fileId,
            fileName = fileName,
            mimeType = mime,
            fileSizeBytes = totalBytes
        )

        // The thread lookup, file move and thread replacement all happen under one lock.
        synchronized(commsRepo.lock) {
            val th = commsRepo.getOrCreateThread(
                callsign = friend.name,
                username = friend.username,
                preferredKey = threadKey
            )
            val actualKey = th.threadKey
            // The thread may already exist under another key; move the file there.
            if (actualKey != threadKey) {
                val newFile = commsRepo.binFileFor(actualKey, fileId)
                newFile.parentFile?.mkdirs()
                // If the rename fails, the bytes are copied and the source is deleted.
                if (!outFile.renameTo(newFile)) {
                    outFile.copyTo(newFile, overwrite = true, bufferSize = 8192)
                    outFile.delete()
                }
            }

            val threadFile = vaultFile.copy(threadKey = actualKey)
            val threadMessage = message.copy(threadKey = actualKey)
            val cappedMessages = commsRepo.appendCapped(th.messages, threadMessage)
            val mergedFiles = listOf(threadFile)
            // The new file goes first, and any older entry with the same fileId is dropped.
            val dedupedFiles = buildList {
                mergedFiles.forEach { add(it) }
                th.files.forEach { if (it.fileId != fileId) add(it) }
            }

            // lastActivityMs never moves backwards.
            commsRepo.threads[actualKey] = th.copy(
                lastActivityMs = Math.max(th.lastActivityMs, nowMs),
                messages = cappedMessages,
                files = dedupedFiles
            )
            commsRepo.saveThreads()
            commsRepo.publishThreads()
            Pair(threadMessage, threadFile)
        }
    } catch (e: Exception) {
        // Errors from deletion are ignored, so the original failure is the one logged.
        try { outFile?.delete() } catch (_: Exception) {}
        Log.e("CommsRepo", "Failed importing DM file: ${e.message}")
        null
    }
}
