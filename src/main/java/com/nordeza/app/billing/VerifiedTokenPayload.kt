/*
 * Fields of a verified entitlement token: plan, subject, key, seats, and the iat, exp and ref
 * numbers.
 */
package com.nordeza.app.billing

data class VerifiedTokenPayload(
    val plan: String,
    val sub: String,
    val key: String,
    val seats: Int,
    val iat: Long,
    val exp: Long,
    val ref: Long,
)
