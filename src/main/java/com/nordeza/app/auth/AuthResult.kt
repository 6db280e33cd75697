package com.nordeza.app.auth

/** Result of a register / login attempt. */
sealed class AuthResult {
    /**
     * The newly registered or signed-in account.
     */
    data class Success(val account: UserAccount) : AuthResult()
    /**
     * Human-readable reason the attempt failed.
     */
    data class Error(val message: String) : AuthResult()
}
