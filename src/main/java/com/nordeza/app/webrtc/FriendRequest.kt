/*
 * Holds a friend request's sender; fingerprint and username default to empty strings.
 */
package com.nordeza.app.webrtc

data class FriendRequest(
    val fromPeerId: String,
    val fromCallsign: String,
    val fingerprint: String = "",
    val fromUsername: String = ""
)
