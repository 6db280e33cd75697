package com.nordeza.app

import app.core.AccountManager
import app.core.ActionHandler2
import app.core.NordeZaEngine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Friends: from the main screen's add-friend action a request reaches a station on the channel, which accepts it; the
 * acceptance comes back through the global inbox and the station is saved as a friend.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsJobTest {
    @Test
    fun aRequestAcceptedMakesAFriend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val a = (activity.application as RadioApplication).radioEngine().apply { userId = "alpha" }
        val b = NordeZaEngine(activity.application, AccountManager(activity.application)).apply { userId = "bravo" }
        a.joinChannel("FRIENDS-TEST", "")
        b.joinChannel("FRIENDS-TEST", "")
        waitFor { a.peerConnections.containsKey(b.localId) }
        ActionHandler2(activity, 3).invoke("bravo", b.localId)
        waitFor { b.radioStateFlow.value.pendingFriendRequests.isNotEmpty() }
        b.acknowledgeFriend(a.radioStateFlow.value.callsign)
        waitFor { a.findFriend(null, "bravo") != null }
    }
}
