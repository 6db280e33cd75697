package com.nordeza.app.auth

/** Snapshot of the local auth state. */
data class AuthState(
    val currentUser: UserAccount? = null,
    val savedUsernames: List<String> = emptyList()
)
