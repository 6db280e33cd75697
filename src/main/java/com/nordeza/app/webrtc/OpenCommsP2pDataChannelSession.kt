/*
 * Opens a comms P2P session for a thread and contact on the RTC layer, under a fresh random
 * 12-character session id.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import com.nordeza.app.contacts.SavedContact
import java.util.UUID

internal suspend fun NordeZaEngine.openCommsP2pDataChannelSession(
    threadKey: String,
    friend: SavedContact,
): NordeZaEngine.CommsP2PSession {
    val sessionId = UUID.randomUUID().toString()
    // Hyphens are removed before taking 12 characters, so the id is the first 12 hex digits of the
    // UUID.
    return createCommsP2pSessionOnRtc(sessionId.replace("-", "").take(12), threadKey, friend, true)
}
