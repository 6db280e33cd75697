/*
 * Sends one file chunk to every target, trying up to three times and tracking how many chunks in a
 * row have failed. Binary mode sends one encoded packet through sendEncrypted. Otherwise the bytes
 * go as Base64 inside a JSON signal message through sendMessageAndWait. The shared failure counter
 * is reset on any success. The semaphore permit is released on every exit.
 */
package app.core

import android.util.Base64
import com.nordeza.app.signaling.SignalType
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONObject

suspend fun ChunkSender(
    binaryMode: Boolean,
    engine: NordeZaEngine,
    fileId: String,
    index: Int,
    total: Int,
    chunkSize: Int,
    peerId: String,
    uploaderId: String,
    data: ByteArray,
    targets: List<String>,
    failureCount: AtomicInteger,
    resource: Semaphore,
    scope: CoroutineScope,
) {
    try {
        // up to three attempts with a growing back-off between them
        for (attempt in 0 until 3) {
            // If the scope is no longer active, the loop stops early, and that still counts as a
            // failure below.
            if (!scope.isActive) break
            var sent = false
            if (binaryMode) {
                val packet = NordeZaEngine.encodePacket(engine, fileId, index, total, chunkSize, peerId, uploaderId, data)
                for (targetId in targets)
                    // A single target that accepts is enough to mark the attempt as sent.
                    if (engine.ackTracker.sendEncrypted(targetId, packet)) sent = true
            } else {
                val b64 = Base64.encodeToString(data, Base64.NO_WRAP)
                val json = JSONObject().apply {
                    put("fid", fileId); put("idx", index); put("tot", total)
                    put("csz", chunkSize); put("d", b64); put("u", uploaderId)
                }.toString()
                val msg = SignalMessage(SignalType.COMMS_FILE_CHUNK, engine.localId, peerId, null, null, null, null, null, null, json, System.currentTimeMillis(), null, null, null, null)
                for (targetId in targets)
                    if (engine.ackTracker.sendMessageAndWait(targetId, msg)) sent = true
            }
            // A success resets the failure streak shared across chunks to zero and returns, so the
            // increment below is skipped.
            if (sent) { failureCount.set(0); return }
            // The back-off grows linearly: 300, 600 and then 900 ms, and the wait also runs after
            // the third failed attempt.
            delay(300L * (attempt + 1))
        }
        failureCount.incrementAndGet()
    } finally { resource.release() }
}
