/*
 * Holds one TURN server URL with its username and credential.
 */
package com.nordeza.app.webrtc

data class TurnConfig(
    /** e.g. "turn:turn.example:3478?transport=udp" */
    val url: String = "",
    val username: String = "",
    val credential: String = ""
)
