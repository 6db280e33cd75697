/*
 * Sends one chunk of a file to a peer, first over an open data channel and otherwise through a
 * launched ChunkSender. The direct path waits for the channel's buffer to drain, encodes the chunk
 * with encodePacket and sends it as binary; a successful send resets the shared inFlight counter
 * to 0. The fallback path takes a permit from the shared limiter before it launches, so every
 * ChunkSender2 that shares limiter and inFlight draws on the same budget. The Boolean result tells
 * the caller whether to keep sending.
 */
package app.core

import com.nordeza.app.contacts.SavedContact
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import org.webrtc.DataChannel

class ChunkSender2(
    private val scope: CoroutineScope,
    private val session: NordeZaEngine,
    private val peer: SavedContact,
    private val peerId: String,
    private val streamId: String,
    private val fileId: String,
    private val uploaderId: String,
    private val inFlight: AtomicInteger,
    private val limiter: Semaphore,
    private val targets: List<String>
) {
    /**
     * Returns false if the scope is no longer active and true after a direct send. After the
     * fallback it returns true only while inFlight is below 6, so 5 gives true and 6 gives false.
     */
    suspend operator fun invoke(index: Int, startOffset: Int, totalChunks: Int, payload: ByteArray): Boolean {
        if (!scope.isActive) return false
        val open = NordeZaEngine.findOpenDataChannel(session, peer, peerId)
        if (open != null && open.state() == DataChannel.State.OPEN) {
            // Polls every 12 ms until at most 512,000 bytes are buffered. The loop also stops if
            // the channel leaves OPEN or the scope is cancelled, which is why the state is checked
            // again below.
            while (open.bufferedAmount() > 512 * 1000 && open.state() == DataChannel.State.OPEN) {
                if (!scope.isActive) break
                delay(12)
            }
            if (open.state() == DataChannel.State.OPEN) {
                val pkt = NordeZaEngine.encodePacket(
                    session,
                    streamId,
                    index,
                    startOffset,
                    totalChunks,
                    fileId,
                    uploaderId,
                    payload
                )
                // A false return and a thrown exception are both treated as not sent, so the chunk
                // falls through to the fallback path.
                val sent = try {
                    open.send(DataChannel.Buffer(ByteBuffer.wrap(pkt), true))
                } catch (_: Exception) {
                    false
                }
                if (sent) {
                    inFlight.set(0)
                    return true
                }
            }
        }
        // Whether the peer is in the engine's acknowledged ids is passed on to ChunkSender.
        val packetIds = session.acknowledgedIds.contains(peerId)
        // Suspends here until a permit is free, which holds back callers while the limiter is
        // exhausted.
        limiter.acquire()
        // An ATOMIC start means the block still begins running if the scope is cancelled after the
        // permit has been taken.
        this.scope.launch(start = CoroutineStart.ATOMIC) {
            ChunkSender(
                packetIds,
                session,
                streamId,
                index,
                startOffset,
                totalChunks,
                fileId,
                uploaderId,
                payload,
                targets,
                inFlight,
                limiter,
                this
            )
        }
        return inFlight.get() < 6
    }
}
