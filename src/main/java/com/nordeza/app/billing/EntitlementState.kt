/*
 * Immutable snapshot of billing entitlement and the latest TURN result; the defaults describe an
 * unpaid FREE plan with one seat, expiresAt 0 and managed TURN enabled.
 */
package com.nordeza.app.billing

data class EntitlementState(
    val isPaid: Boolean = false,
    val plan: String = "FREE",
    val licenseKey: String = "",
    val orgName: String = "",
    val seatsUsed: Int = 0,
    val maxSeats: Int = 1,
    val expiresAt: Long = 0L,
    val managedTurnEnabled: Boolean = true,
    val lastTurnReason: String = "standby",
    val lastTurnProvider: String = "",
    val lastTurnRemainingDaily: Int? = null,
    val lastError: String = "",
)
