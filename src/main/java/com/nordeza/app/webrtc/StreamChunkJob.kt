/*
 * Sends requested chunks of a file to a contact, using a direct WebRTC data channel when one is
 * open and relay sends through globalInbox otherwise. commsRepo.streamFileChunksRaw hands each
 * chunk to the callback. The callback first tries the peer channel. If that fails, it takes a slot
 * from mqttWindow and launches a coroutine that tries the relay up to three times. Every
 * successful send resets the shared consecutiveMqttFailures counter, and each chunk whose relay
 * attempts all fail raises it. The callback returns false once the scope is cancelled or six
 * failures in a row are counted.
 */
package com.nordeza.app.webrtc

import android.util.Base64
import app.core.NordeZaEngine
import com.nordeza.app.contacts.SavedContact
import com.nordeza.app.signaling.SignalMessage
import com.nordeza.app.signaling.SignalType
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONObject
import org.webrtc.DataChannel

internal suspend fun NordeZaEngine.streamChunkJob(
    scope: CoroutineScope,
    threadKey: String,
    fileId: String,
    safeChunkSize: Int,
    requestedRanges: List<IntRange>,
    friend: SavedContact,
    myCallsign: String,
    myUsername: String,
    consecutiveMqttFailures: AtomicInteger,
    mqttWindow: Semaphore,
    targets: List<String>
) {
     commsRepo.streamFileChunksRaw(threadKey, fileId, safeChunkSize, requestedRanges) { idx, total, csz, raw ->
                                if (!scope.isActive) return@streamFileChunksRaw false
                                val p2pChannel = findBestOpenDataChannelForFriend(friend, threadKey)
                                if (p2pChannel != null && p2pChannel.state() == DataChannel.State.OPEN) {
                                    // Waits in 12 ms steps while more than 512,000 bytes are
                                    // queued on the channel, for example until a 600,000-byte
                                    // backlog drains below the limit. The wait also stops if the
                                    // channel leaves OPEN or the scope is cancelled.
                                    while (p2pChannel.bufferedAmount() > 512_000L && p2pChannel.state() == DataChannel.State.OPEN && scope.isActive) {
                                        delay(12L)
                                    }
                                    // The state is checked again because the channel can close
                                    // during the wait; a closed channel sends the chunk down the
                                    // relay path.
                                    if (p2pChannel.state() == DataChannel.State.OPEN) {
                                        val binary = encodeCommsBinaryChunk(fileId, idx, total, csz, myCallsign, myUsername, raw)
                                        val buffer = DataChannel.Buffer(ByteBuffer.wrap(binary), true)
                                        // An exception from send counts as an unsent chunk, so
                                        // that chunk also falls through to the relay.
                                        val sent = try { p2pChannel.send(buffer) } catch (_: Exception) { false }
                                        if (sent) {
                                            consecutiveMqttFailures.set(0)
                                            return@streamFileChunksRaw true
                                        }
                                    }
                                }

                                // Only threads listed in commsV2Peers get the binary relay
                                // encoding; all others get a JSON object carrying the bytes as
                                // Base64.
                                val useBinary = commsV2Peers.contains(threadKey)
                                // Suspends the callback until a relay slot is free, which limits
                                // how many relay coroutines run at once; the matching release is
                                // in the finally block.
                                mqttWindow.acquire()
                                // The relay runs in a separate coroutine, so the callback returns
                                // without waiting for this chunk's outcome.
                                scope.launch {
                                    try {
                                        var mqttSuccess = false
                                        // Up to three relay attempts, backing off longer after each failed one
                                        var attempt = 0
                                        while (attempt < 3 && isActive) {
                                            if (useBinary) {
                                                val binary = encodeCommsBinaryChunk(fileId, idx, total, csz, myCallsign, myUsername, raw)
                                                // Every target receives the chunk, and the attempt
                                                // counts as a success if any single target accepts
                                                // it.
                                                for (target in targets) {
                                                    if (globalInbox.sendBinaryChunkSuspending(target, binary, preferEmqx = false)) {
                                                        mqttSuccess = true
                                                    }
                                                }
                                            } else {
                                                // NO_WRAP keeps the Base64 text on one line inside
                                                // the JSON string.
                                                val encodedData = Base64.encodeToString(raw, Base64.NO_WRAP)
                                                val messageObj = JSONObject()
                                                messageObj.put("fid", fileId)
                                                messageObj.put("idx", idx)
                                                messageObj.put("tot", total)
                                                messageObj.put("csz", csz)
                                                messageObj.put("d", encodedData)
                                                messageObj.put("u", myUsername)
                                                val jsonPayload = messageObj.toString()
                                                val payloadSignal = SignalMessage(
                                                    type = SignalType.COMMS_FILE_CHUNK,
                                                    fromId = localPeerId,
                                                    fromCallsign = myCallsign,
                                                    text = jsonPayload,
                                                    timestamp = System.currentTimeMillis()
                                                )
                                                for (target in targets) {
                                                    if (globalInbox.sendToUserInboxSuspending(target, payloadSignal, preferEmqx = true)) {
                                                        mqttSuccess = true
                                                    }
                                                }
                                            }
                                            if (mqttSuccess) break
                                            // The waits after failed attempts are 300, 600 and 900
                                            // ms. A wait also follows the third attempt, so three
                                            // failures take at least 1.8 s.
                                            delay(300L * (attempt + 1))
                                            attempt++
                                        }
                                        // The counter changes once per chunk, not once per
                                        // attempt.
                                        if (mqttSuccess) consecutiveMqttFailures.set(0)
                                        else consecutiveMqttFailures.incrementAndGet()
                                    } finally {
                                        // Releasing in finally frees the slot even if the
                                        // coroutine is cancelled during a send or a delay.
                                        mqttWindow.release()
                                    }
                                }
                                // Sending continues while fewer than six chunks in a row have
                                // failed. Because the relay runs asynchronously, the value read
                                // here may not yet include this chunk's result.
                                consecutiveMqttFailures.get() < 6
                            }
}
