/*
 * Exchanges encrypted SignalMessage packets with peers on the local network by UDP broadcast on
 * one fixed port. start derives a topic hash and a key from the channel and passphrase, then
 * launches a listener coroutine. That coroutine binds the shared socket, drops packets for other
 * topics, decrypts and parses the rest, and passes on those meant for this peer or for every peer.
 * send reuses that socket, so nothing goes out until start has bound it. stop cancels the listener
 * and closes the socket, and destroy also cancels the scope.
 */
package com.nordeza.app.signaling

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LocalLanSignalingClient(
    private val localPeerId: String,
    private val onSignalReceived: (SignalMessage) -> Unit
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var listenJob: Job? = null
    
    @Volatile
    private var socket: DatagramSocket? = null
    
    @Volatile
    private var currentTopicHash: String = ""
    
    @Volatile
    private var currentKey: SecretKeySpec? = null

    fun start(channel: String, passphrase: String) {
        // stop runs first so an earlier listener's socket is closed before a new one binds the
        // same port.
        stop()
        currentTopicHash = ChannelCrypto.deriveTopic(channel, passphrase)
        currentKey = ChannelCrypto.deriveKey(channel, passphrase)

        listenJob = scope.launch {
            var ownSocket: DatagramSocket? = null
            try {
                // reuseAddress only takes effect if set before bind, so the socket is created
                // unbound and bound afterwards.
                val listenSocket = DatagramSocket(null).also { ownSocket = it }.apply {
                    reuseAddress = true
                    broadcast = true
                    bind(InetSocketAddress(UDP_PORT))
                }
                socket = listenSocket
                
                val buffer = ByteArray(16 * 1024)
                val packet = DatagramPacket(buffer, buffer.size)
                
                Log.i(TAG, "Offline LAN signaling listening on UDP $UDP_PORT")
                
                while (isActive && !listenSocket.isClosed) {
                    listenSocket.receive(packet)
                    val packetData = String(packet.data, 0, packet.length, Charsets.UTF_8)
                    
                    // Format is "topicHash|ciphertext"
                    val parts = packetData.split('|', limit = 2)
                    if (parts.size != 2 || parts[0].isEmpty()) continue
                    
                    val receivedTopic = parts[0]
                    val cipherB64 = parts[1]
                    
                    // The key and topic are read for each packet, so values set by a later start
                    // take effect at once, and packets that arrive before a key exists are
                    // skipped.
                    val key = currentKey ?: continue
                    if (receivedTopic != currentTopicHash) {
                        continue
                    }
                    
                    val plain = ChannelCrypto.decrypt(cipherB64, key) ?: continue
                    val msg = SignalMessage.fromJson(plain) ?: continue
                    
                    // A broadcast also reaches its sender, so this peer's own messages are
                    // dropped, and a null toId means the message is for every peer.
                    if (msg.fromId == localPeerId) continue
                    if (msg.toId != null && msg.toId != localPeerId) continue
                    
                    onSignalReceived(msg)
                }
            } catch (e: Exception) {
                // After stop, isActive is false and the exception thrown by the closed socket's
                // receive is expected, so it is not logged.
                if (isActive) {
                    Log.w(TAG, "LAN UDP listener stopped: ${e.message}")
                }
            } finally {
                ownSocket?.close()
                // The shared field is cleared only if it still holds this coroutine's socket, so a
                // listener that finishes late leaves a newer start's socket alone.
                if (socket === ownSocket) socket = null
            }
        }
    }

    fun send(message: SignalMessage) {
        val key = currentKey ?: return
        val topicHash = currentTopicHash
        // An empty topic means start has not run yet.
        if (topicHash.isEmpty()) return
        
        scope.launch {
            try {
                val cipher = ChannelCrypto.encrypt(message.toJson(), key)
                val payload = "$topicHash|$cipher"
                val data = payload.toByteArray(Charsets.UTF_8)
                
                val currentSocket = socket
                if (currentSocket != null && !currentSocket.isClosed) {
                    val broadcastIp = InetAddress.getByName("255.255.255.255")
                    val sendPacket = DatagramPacket(data, data.size, broadcastIp, UDP_PORT)
                    currentSocket.send(sendPacket)
                }
            } catch (e: Exception) {
                // Ignore send errors
            }
        }
    }

    fun stop() {
        listenJob?.cancel()
        listenJob = null
        try {
            socket?.close()
        } catch (e: Exception) {
        } finally {
            socket = null
        }
    }

    fun destroy() {
        stop()
        scope.cancel()
    }

    companion object {
        private const val TAG = "LocalLanSignaling"
        private const val UDP_PORT = 45678
    }
}
