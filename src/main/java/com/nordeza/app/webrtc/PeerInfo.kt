/*
 * Snapshot of one peer: identity, link state, and transmit/video flags.
 */
package com.nordeza.app.webrtc

data class PeerInfo(
    val peerId: String,
    val callsign: String,
    val linkState: PeerLinkState,
    val isTransmitting: Boolean,
    val hasVideo: Boolean = false,
    val username: String = "",
)
