/*
 * Imports a recorded voice memo into the direct-message thread with a saved contact, then offers
 * it to that contact. The memo is first copied into the store's bin file under a thread key
 * resolved before locking. Everything after that runs under repo.lock: the thread is fetched or
 * created, the bin file moves if the thread's real key differs, and the rekeyed file and message
 * records are written, saved and published. The source file is deleted in every case, and
 * onImported gets the file record, or null when the file was missing, empty or the import threw.
 */
package app.core

import android.util.Log
import com.nordeza.app.comms.CommsMessage as ChatMessage
import com.nordeza.app.comms.CommsMessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

internal suspend fun NordeZaEngine.importDmVoiceMemo(
    friendContact: SavedContact,
    file: File,
    durationMs: Long,
    uiState: RadioUiState,
    onImported: (CommsVaultFile?) -> Unit
) {
    val repo = messageStore
    
    val friendCallsign = friendContact.name
    val friendUsername = friendContact.username
    val senderCallsign = uiState.callsign
    val senderUsername = userId
    
    var fileRecord: CommsVaultFile? = null
    var messageRecord: ChatMessage? = null
    // Holds the copied bin file so that the catch block can delete it if a later step throws.
    var valueCaptured: File? = null
    
    // A missing or zero-length source skips the import entirely, so no offer is sent and
    // onImported receives null.
    if (file.exists() && file.length() > 0) {
        try {
            val fileId = UUID.randomUUID().toString()
            val messageId = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()
            val displayName = "Voice Memo"
            val mimeType = "audio/mp4"
            
            // This key is resolved outside the lock, so getOrCreateThread below may hand back a
            // thread stored under a different key.
            val optimisticKey = repo.resolveThreadKey(friendCallsign, friendUsername)
            
            val partFile = repo.binFileFor(optimisticKey, fileId).also {
                valueCaptured = it
                it.parentFile?.mkdirs()
            }
            
            // The source is copied rather than moved because it is deleted at the end whatever
            // happens.
            file.copyTo(partFile, overwrite = true, bufferSize = 65536)
            val sizeBytes = partFile.length()
            
            val vaultFile = CommsVaultFile(
                fileId,
                optimisticKey,
                file.name,
                mimeType,
                sizeBytes,
                senderCallsign,
                senderUsername,
                timestamp,
                true,
                true,
                durationMs,
                true,
                false,
                1f,
                null
            )
            
            val chatMessage = ChatMessage(
                messageId,
                optimisticKey,
                CommsMessageType.VOICE_MEMO,
                senderCallsign,
                senderUsername,
                displayName,
                timestamp,
                true,
                fileId,
                file.name,
                mimeType,
                sizeBytes,
                durationMs
            )
            
            synchronized(repo.lock) {
                val thread = repo.getOrCreateThread(
                    friendCallsign,
                    friendUsername,
                    optimisticKey
                )
                val actualKey = thread.threadKey
                
                // The thread may already exist under another key; move the part file there.
                if (actualKey != optimisticKey) {
                    repo.binFileFor(actualKey, fileId).also { dest ->
                        dest.parentFile?.mkdirs()
                        // renameTo can fail, for example across file systems; copying and then
                        // deleting the part file reaches the same end state.
                        if (!partFile.renameTo(dest)) {
                            partFile.copyTo(dest, overwrite = true, bufferSize = 8192)
                            partFile.delete()
                        }
                    }
                }
                
                val rekeyedFileRecord = vaultFile.copy(threadKey = actualKey)
                val rekeyedMessage = chatMessage.copy(threadKey = actualKey)
                
                // The new file record goes first and replaces any older entry with the same
                // fileId, unreadCount is set to 0, and lastActivityMs never moves backwards.
                val updatedThread = thread.copy(
                    messages = repo.appendCapped(thread.messages, rekeyedMessage),
                    files = listOf(rekeyedFileRecord) + thread.files.filter { it.fileId != rekeyedFileRecord.fileId },
                    unreadCount = 0,
                    lastActivityMs = maxOf(thread.lastActivityMs, rekeyedMessage.timestamp)
                )
                
                repo.threads[thread.threadKey] = updatedThread
                repo.saveThreads()
                repo.publishThreads()
                
                messageRecord = rekeyedMessage
                fileRecord = rekeyedFileRecord
            }
        } catch (e: Exception) {
            valueCaptured?.let { try { it.delete() } catch (ignore: Exception) {} }
            Log.e("CommsRepo", "Failed importing DM voice memo: ${e.message}")
        }
    }
    
    try { file.delete() } catch (ignore: Exception) {}
    
    // Both records are set only at the end of the locked block, so an offer goes out only after a
    // successful import.
    messageRecord?.let { offeredMsg ->
        fileRecord?.let { offeredFile ->
            sendFileOffer(friendContact, offeredMsg, offeredFile)
        }
    }
    
    val imported = fileRecord
    // The callback always runs on the main dispatcher, whether or not the import succeeded.
    withContext(Dispatchers.Main) {
        onImported(imported)
    }
}
