package app.core

/** Progress of one incoming comms file (CommsRepo.findFileStatus): chunk counts and when the last chunk arrived. */
data class FileStatus(
    val fileId: String,
    val threadKey: String,
    val totalChunks: Int,
    val receivedCount: Int,
    val chunkSize: Int,
    val lastProgressAt: Long,
    val isComplete: Boolean,
)
