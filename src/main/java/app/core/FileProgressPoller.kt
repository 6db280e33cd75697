/*
 * Polls the message store every 1.5 s until a file's status is complete, sending the file request
 * to the contact again when no progress has arrived for a growing interval. progressPoller holds
 * the time of the last request and retryCount the requests made since progress last moved. After
 * more than 12 such requests it saves and closes the partial file state, caps the shown download
 * progress below 100% in the owning thread, publishes the threads and stops. On exit it removes
 * its callbacksB entry only if that entry is this job.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun FileProgressPoller(coroutineScope2: CoroutineScope, nordeZaEngine: NordeZaEngine, fileId: String, threadKey: String, savedContact: SavedContact) {
    val currentTimeMillis = System.currentTimeMillis()
    var progressPoller = currentTimeMillis
    var retryCount = 0

    if (coroutineScope2.isActive) {
        delay(1500L)
        while (true) {
            val metaInfo = nordeZaEngine.messageStore.findFileStatus(fileId)
            if (metaInfo != null && metaInfo.isComplete) {
                break
            }

            val progressMs = System.currentTimeMillis()
            // Use the most recent time: last file progress or last request
            val factor = Math.max(metaInfo?.lastProgressAt ?: currentTimeMillis, progressPoller)

            // If new data arrived since the last request, reset the retry count
            if (metaInfo != null && metaInfo.lastProgressAt > (progressPoller + 200)) {
                retryCount = 0
            } else {
                // First retry after 8.5s, then 5s plus 1.5s per retry
                val maxRetries = if (retryCount == 0) 8500L else (1500L * retryCount + 5000L)
                // With retryCount 2 the wait is 1500*2+5000 = 8000 ms, measured from the later of
                // the last progress and the last request.
                if (progressMs - factor >= maxRetries) {
                    retryCount++
                    
                    if (retryCount > 12) {
                        // Too many retries: cap the progress at 99% and stop polling.
                        val messageStore = nordeZaEngine.messageStore
                        val progressStateRecord = messageStore.partialFiles[fileId] as PartialFileState?
                        
                        var displayProgress: Float? = null
                        if (progressStateRecord != null) {
                            synchronized(progressStateRecord) {
                                messageStore.savePartialState(progressStateRecord)
                                progressStateRecord.closeFile()
                                val indexesBytes = progressStateRecord.totalChunks
                                if (indexesBytes > 0) {
                                    // 30 of 40 chunks gives 0.75, while 40 of 40 is capped to
                                    // 0.99; zero total chunks leaves displayProgress null, so each
                                    // file keeps its own progress capped the same way.
                                    displayProgress = ComposableLambda.coerceIn(progressStateRecord.receivedCount.toFloat() / indexesBytes, 0.0f, 0.99f)
                                }
                            }
                        }
                        
                        // Publish the capped progress and stop the loop
                        synchronized(messageStore.lock) {
                            // If neither the thread key nor the file id finds a thread, the break
                            // ends polling without publishing anything.
                            val thread = messageStore.threads[threadKey] ?: messageStore.findThreadByFileId(fileId) ?: break
                            val fileEntry = thread.files
                            val modifiableFiles = ArrayList<CommsVaultFile>(CollectionUtils.sizeOrDefault(fileEntry))
                            for (next in fileEntry) {
                                var file = next
                                // Only the matching file not yet held locally gets the capped
                                // progress; every other file is copied into the new list
                                // unchanged.
                                if (file.fileId == fileId && !file.isAvailableLocally) {
                                    val progress = displayProgress ?: ComposableLambda.coerceIn(file.downloadProgress, 0.0f, 0.99f)
                                    file = file.copy(downloadProgress = progress)
                                }
                                modifiableFiles.add(file)
                            }
                            messageStore.threads[thread.threadKey] = thread.copy(files = modifiableFiles)
                            messageStore.publishThreads()
                        }
                        break
                    }

                    nordeZaEngine.sendFileRequest(savedContact, fileId)
                    // The request time becomes the new base, so the next wait is measured from
                    // this request.
                    progressPoller = progressMs
                }
            }
            if (!coroutineScope2.isActive) break
            delay(1500L)
        }
    }
    // Only remove the entry if it still belongs to this job.
    if (nordeZaEngine.callbacksB[fileId] === coroutineScope2.coroutineContext[Job]) {
        nordeZaEngine.callbacksB.remove(fileId)
    }
}
