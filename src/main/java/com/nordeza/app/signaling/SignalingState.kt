/*
 * Lists the three phases a signaling connection can be in.
 */
package com.nordeza.app.signaling

enum class SignalingState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
