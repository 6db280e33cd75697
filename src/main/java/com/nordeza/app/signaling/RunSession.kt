/*
 * Reads MQTT packets for one session generation while a launched keepAlive pings the broker.
 * PUBLISH packets go to the client, and each PUBACK completes the pending QoS1 send with the same
 * packet id. The loop stops at end of stream, socket close, cancellation or a generation change,
 * and the finally block cancels the ping job on every exit.
 */
package com.nordeza.app.signaling

import java.io.DataInputStream
import java.io.EOFException
import java.io.OutputStream

import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runSession(
    session: GlobalInboxClient.BrokerSession,
    gen: Long,
    sslSocket: SSLSocket,
    input: DataInputStream,
    client: GlobalInboxClient,
    out: OutputStream,
    topicToKey: LinkedHashMap<String, SecretKeySpec>,
) {
    val keepAliveJob = launch { keepAlive(session, gen, sslSocket, out) }
    try {
        while (isActive && session.sessionGen.get() == gen && !sslSocket.isClosed) {
            val firstByte =
                try {
                    input.readUnsignedByte()
                } catch (_: EOFException) {
                    break
                }
            // For example, a first byte of 0x40 splits into type 4 and flags 0.
            val packetType = (firstByte shr 4) and 0x0F
            val flags = firstByte and 0x0F
            val remainingLength = client.readRemainingLength(input)
            val payload = ByteArray(remainingLength)
            if (remainingLength > 0) {
                input.readFully(payload)
            }
            when (packetType) {
                // PUBLISH
                3 -> {
                    client.handlePublish(session, out, payload, flags, topicToKey)
                }
                // PUBACK: completes the waiting QoS1 send
                4 -> {
                    if (remainingLength < 2) continue
                    // The packet id is big-endian, so bytes 0x01 0x02 give 258; an id with no
                    // waiter completes nothing.
                    val packetId =
                        ((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)
                    session.pendingPubAcks.remove(packetId)?.complete(true)
                }
            }
        }
    } finally {
        keepAliveJob.cancel()
    }
}
