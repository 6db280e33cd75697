package app.core

/** Sends one binary frame on a data channel; false stops the sender (closed channel or send refused). */
fun interface DataChannelSender {
    suspend fun invoke(bytes: ByteArray): Boolean
}
