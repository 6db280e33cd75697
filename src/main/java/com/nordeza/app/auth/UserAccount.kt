/*
 * Immutable record of one account's id, username, callsign and creation timestamp.
 */
package com.nordeza.app.auth

data class UserAccount(
    val accountId: String,
    val username: String,
    val callsign: String,
    val createdAt: Long
)
