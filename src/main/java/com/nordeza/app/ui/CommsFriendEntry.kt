/*
 * Flattens one contact row: identity strings, favourite, online and friend flags, and a nullable
 * thread.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsThread

internal data class CommsFriendEntry(
    val threadKey: String,
    val callsign: String,
    val username: String,
    val isFavorite: Boolean,
    val isOnlineNow: Boolean,
    val isCurrentFriend: Boolean,
    val thread: CommsThread?
)
