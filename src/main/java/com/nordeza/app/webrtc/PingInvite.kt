package com.nordeza.app.webrtc

/** Ping invite received from another peer, with the private channel details. */
data class PingInvite(
    val fromPeerId: String,
    val fromCallsign: String,
    val privateChannel: String,
    val privatePassphrase: String,
    /** Username of the inviting peer. */
    val fromUsername: String = "",
    /** True when the inviting peer is a saved friend. */
    val isFromFriend: Boolean = false,
    /** True when the invite is passcode protected. */
    val isPasscodeProtected: Boolean = false,
    /** True when the invitee still needs a passcode prompt. */
    val needsPasscodePrompt: Boolean = false,
)
