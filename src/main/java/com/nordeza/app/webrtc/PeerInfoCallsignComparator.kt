/*
 * Orders PeerInfo values by comparing their callsigns with compareValues.
 */
package com.nordeza.app.webrtc

private class PeerInfoCallsignComparator<T> : Comparator<PeerInfo> {
    override fun compare(a: PeerInfo, b: PeerInfo): Int = compareValues(a.callsign, b.callsign)
}
