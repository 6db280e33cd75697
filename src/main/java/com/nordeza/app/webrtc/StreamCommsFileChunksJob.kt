/*
 * Streams a finished file's chunks to a friend after an optional delay, sending either every chunk
 * index in order or only the indices in the given ranges. Before sending, it may try to open a
 * direct data channel for larger files, and it pauses briefly when no direct path exists. Each
 * chunk index goes to processAndSendFileChunk along with one shared semaphore and read counter.
 * Exceptions are logged, and the transfer registry entry is removed at the end only if it still
 * maps to this job.
 */
package com.nordeza.app.webrtc

import android.util.Log
import app.core.NordeZaEngine
import com.nordeza.app.contacts.SavedContact
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore

internal suspend fun NordeZaEngine.streamCommsFileChunksJob(
    initialDelayMs: Long,
    threadKey: String,
    fileId: String,
    chunkSize: Int,
    friend: SavedContact,
    isSelectiveRecovery: Boolean,
    transferKey: String,
    initialRanges: List<IntRange>?,
) {
    if (initialDelayMs > 0L) {
        delay(initialDelayMs)
    }

    // Nothing is sent when the store has no finished file for this id.
    val targetFile = messageStore.finishedFile(threadKey, fileId) ?: return
    // A zero or negative chunk size falls back to 16384 bytes.
    val safeChunkSize = if (chunkSize > 0) chunkSize else 16 * 1024
    val totalChunks = commsRepo.calculateChunkCount(targetFile, safeChunkSize)
    val targetInboxes = buildFriendInboxTargets(friend, fallbackToFriend = true)
    val senderCallsign = _uiState.value.callsign
    val senderUsername = currentUsername

    // Large files without an open direct channel first try to open one.
    if (findBestOpenDataChannelForFriend(friend, threadKey) == null && (targetFile.length() > 128L * 1024L || totalChunks > 8)) {
        // Either a file over 131072 bytes or more than 8 chunks qualifies, so ten 1 KiB chunks
        // trigger this even though the file is small.
        openCommsP2pDataChannel(friend, threadKey, 7500L)
    }

    // Brief pause when there is still no direct path to the friend.
    if (!isSelectiveRecovery && !commsV2Peers.contains(threadKey) && findBestOpenDataChannelForFriend(friend, threadKey) == null) {
        // The pause is skipped for selective recovery and for threads listed in commsV2Peers.
        delay(250L)
    }

    // Bound concurrent chunk sends.
    val transferSemaphore = Semaphore(4)
    val activeReadCountRef = AtomicInteger(0)

    try {
        coroutineScope {
            // The file and chunk count are looked up again here; if the file is gone by now, the
            // scope returns and only the finally cleanup runs.
            val sourceFile = messageStore.finishedFile(threadKey, fileId) ?: return@coroutineScope
            val chunkCount = commsRepo.calculateChunkCount(sourceFile, safeChunkSize)
            val rangesToSend = initialRanges ?: emptyList()
            // Null and empty ranges both mean a full send, so 5 chunks send indices 0 through 4.
            if (rangesToSend.isEmpty()) {
                for (i in 0 until chunkCount) {
                    processAndSendFileChunk(
                        threadKey = threadKey,
                        fileId = fileId,
                        chunkIndex = i,
                        chunkSize = safeChunkSize,
                        transferSemaphore = transferSemaphore,
                        activeReadCountRef = activeReadCountRef,
                        friend = friend,
                        senderCallsign = senderCallsign,
                        senderUsername = senderUsername,
                        targetInboxes = targetInboxes
                    )
                }
            } else {
                for (range in rangesToSend) {
                    // A reversed range such as 5..3 holds no indices and is skipped.
                    if (range.first > range.last) continue
                    for (chunkIndex in range) {
                        // With 10 chunks, range 8..12 sends only 8 and 9; overlapping ranges send
                        // shared indices more than once.
                        if (chunkIndex >= chunkCount) continue
                        processAndSendFileChunk(
                            threadKey = threadKey,
                            fileId = fileId,
                            chunkIndex = chunkIndex,
                            chunkSize = safeChunkSize,
                            transferSemaphore = transferSemaphore,
                            activeReadCountRef = activeReadCountRef,
                            friend = friend,
                            senderCallsign = senderCallsign,
                            senderUsername = senderUsername,
                            targetInboxes = targetInboxes
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any Exception, CancellationException included, is logged here and not rethrown, so the
        // caller sees a normal return.
        Log.w("P2PRadioEngine", "Comms file stream interrupted for $fileId: ${e.message}")
    } finally {
        // Only remove this job if it is still the current registered job for this key (prevent race with replacement)
        if (activeOutboundTransfers[transferKey] === coroutineContext[Job]) {
            activeOutboundTransfers.remove(transferKey)
        }
    }
}
