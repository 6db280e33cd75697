package com.nordeza.app.comms

/**
 * An incoming comms call request.
 *
 * @property threadKey        Conversation key for this call.
 * @property fromPeerId       Peer identity of the caller.
 * @property fromCallsign     Caller's callsign.
 * @property fromUsername     Caller's username, if known.
 * @property roomChannel      Channel of the call room.
 * @property roomPassphrase   Passphrase for the room.
 * @property isVideo          True if the caller requested a video call.
 */
data class IncomingCommsCall(
    val callId:          String,
    val threadKey:       String,
    val fromPeerId:      String,
    val fromCallsign:    String,
    val fromUsername:    String = "",
    val roomChannel:     String,
    val roomPassphrase:  String,
    val isVideo:         Boolean,
    val timestamp:       Long = System.currentTimeMillis()
)
