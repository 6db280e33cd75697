/*
 * Publishes each emitted nearby-user list to the UI state after dropping users whose callsign is
 * blocked.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine
import app.core.copy

import com.nordeza.app.nearby.NearbyUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Called by [com.nordeza.app.webrtc.NordeZaEngine] with [this] as [engine]. */
internal class NearbyUsersCollector(private val engine: NordeZaEngine) : FlowCollector<List<NearbyUser>> {
    override suspend fun emit(nearbyUsers: List<NearbyUser>) {
        // Filter out blocked callsigns
        val blocked = engine._uiState.value.blockedUsers
        // Each callsign is upper-cased before the lookup, so blockedUsers must hold upper-case
        // entries: for example, "ab1" is dropped only when "AB1" is blocked.
        val filtered = nearbyUsers.filter { it.callsign.uppercase() !in blocked }
        engine._uiState.update { it.copy(nearbyUsers = filtered) }
    }
}
