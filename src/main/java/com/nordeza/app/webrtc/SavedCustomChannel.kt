package com.nordeza.app.webrtc

/**
 * A user-saved custom channel name paired with an optional passphrase.
 */
data class SavedCustomChannel(
    val name: String,
    val passphrase: String = ""
)
