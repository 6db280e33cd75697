package com.nordeza.app.nearby

/**
 * A nearby peer, identified by its callsign and short fingerprint.
 *
 * @param rssi signal strength; only a broad proximity band is derived from it, not a precise
 * distance.
 */
data class NearbyUser(
    val callsign: String,
    val shortFingerprint: String,
    val rssi: Int,
    val lastSeenMs: Long,
) {
    /** Coarse proximity band derived from the RSSI. */
    val proximityLabel: String
        get() = when {
            // Checks run strongest first, so -62 and above never reaches the -78 test.
            rssi >= -62 -> "RIGHT HERE"
            // For example, -70 gives NEARBY, while -79 falls through to IN RANGE.
            rssi >= -78 -> "NEARBY"
            else -> "IN RANGE"
        }
}
