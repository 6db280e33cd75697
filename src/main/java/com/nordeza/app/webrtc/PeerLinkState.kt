/*
 * The three states a peer's link can be in, as an enum.
 */
package com.nordeza.app.webrtc

enum class PeerLinkState {
    CONNECTING,
    DIRECT_P2P,
    DISCONNECTED,
}
