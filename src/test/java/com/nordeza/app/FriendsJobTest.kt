package com.nordeza.app

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import androidx.activity.compose.setContent
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ActionHandler2
import app.core.ContactStore
import app.core.CustomizationAction
import app.core.FriendCustomizationAction
import app.core.FriendRequestSender
import app.core.MainActivityAction
import app.core.NordeZaEngine
import app.core.RunnableFactory
import app.core.SignalMessage
import app.core.UserProfileData
import app.core.copy
import com.nordeza.app.nearby.NearbyUser
import com.nordeza.app.signaling.SignalType
import org.json.JSONObject
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Friends, pings and the radar between this app (HOTEL, signed in and tapped on the screen) and a second station
 * (INDIA) through the global inbox: the channel users list pings a station not yet a friend and sends it a friend
 * request, which accepted makes a friend who shows ONLINE with its status note at once, and pings a friend into a new
 * private room, whose passcode the invite brings and which is joined; a non-friend's ping into a protected room asks
 * for the passcode (a wrong one hears no one); the friends sheet's favourite, customise (a muted friend's ping posts
 * nothing) and remove, a request declined from the console's banner and one accepted in the sheet, block from the
 * channel users list (the blocked station's session closes and it is not linked or heard again) and unblock (linked
 * again); the radar turns on, shows a scanned station and sends it a friend request.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val a = activity.radioEngine
    private val b = station(NordeZaEngine(activity.application, AccountManager(activity.application)), "india")

    init {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun aRequestAcceptedMakesAFriend() {
        station(a, "hotel")
        b.updateUserProfile { UserProfileData.copy(it as UserProfileData, null, null, "BUSY", "back at 0600", false, null, null, null, null, false, 0x3F3) }
        a.joinChannel("FRIENDS-NET", "")
        b.joinChannel("FRIENDS-NET", "")
        waitFor { a.peerConnections.containsKey(b.localId) }
        tap("Channel users")
        tap("Ping")
        tap("Invite to current room")
        waitFor { b.radioStateFlow.value.pendingPingInvite?.privateChannel == "FRIENDS-NET" }
        assertFalse(b.radioStateFlow.value.pendingPingInvite!!.isFromFriend)
        tap("Channel users")
        tap("Add friend")
        waitFor { b.radioStateFlow.value.pendingFriendRequests.isNotEmpty() }
        b.acknowledgeFriend(a.radioStateFlow.value.callsign)
        // The new friend shows at once, on both sides, what its station sent while not yet a friend.
        tap("Friends")
        waitFor { settle(100); shows("ONLINE · FRIENDS-NET") && shows("Busy / DND — back at 0600") }
        waitFor { b.findFriend("HOTEL", null)?.isOnlineNow == true }
    }

    @Test
    fun pingsAreJoinedOrAskForThePasscode() {
        befriend()
        tap("Channel users")
        tap("Ping")
        tap("New private room")
        waitFor { b.radioStateFlow.value.pendingPingInvite != null }
        val invite = b.radioStateFlow.value.pendingPingInvite!!
        assertTrue(a.radioStateFlow.value.channel.startsWith("ROOM-") && invite.privateChannel == a.radioStateFlow.value.channel)
        assertFalse(invite.needsPasscodePrompt)
        b.joinChannel(invite.privateChannel, invite.privatePassphrase)
        waitFor { a.peerConnections.containsKey(b.localId) }

        ActionHandler(activity, 10).invoke("INDIA")
        b.joinChannel("433.500", "bravo-net")
        b.pingFriend("HOTEL", false)
        waitFor { a.radioStateFlow.value.pendingPingInvite?.needsPasscodePrompt == true }
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)!!).allNotifications.last()
        assertTrue(posted.extras.getString("android.text")!!.contains("passcode required"))
        RunnableFactory(activity, collectedState(a), 1).getContent()
        assertEquals("433.500", a.radioStateFlow.value.passcodePromptChannel)
        ActionHandler2(activity, 2).invoke("433.500", "guess")
        Thread.sleep(3000)
        assertFalse(a.peerConnections.containsKey(b.localId))
        ActionHandler2(activity, 2).invoke("433.500", "bravo-net")
        waitFor { a.peerConnections.containsKey(b.localId) && a.radioStateFlow.value.passcodePromptChannel == null }
        b.pingFriend("HOTEL", false)
        waitFor { a.radioStateFlow.value.pendingPingInvite != null }
        MainActivityAction(activity, 12).getContent()
        assertEquals(null, a.radioStateFlow.value.pendingPingInvite)
    }

    @Test
    fun theFriendListFavouritesCustomisesRemovesAcceptsDeclinesBlocksAndUnblocks() {
        befriend()
        tap("Friends")
        tap("Favorite")
        val friend = a.findFriend("INDIA", null)!!
        assertTrue(friend.isFavorite)
        CustomizationAction(FriendCustomizationAction(activity), friend).invoke("Bee", "", true, true, false, "", "")
        assertTrue(a.findFriend("INDIA", null)!!.isMuted)
        val pings = { shadowOf(activity.getSystemService(NotificationManager::class.java)!!).allNotifications.count {
            it.extras.getString("android.title")!!.contains("PING") } }
        b.pingFriend("HOTEL", false)
        waitFor { a.radioStateFlow.value.pendingPingInvite != null }
        assertEquals(0, pings())
        MainActivityAction(activity, 12).getContent()
        tap("Remove")
        waitFor { settle(100); a.findFriend("INDIA", null) == null && "No friends yet." in windowTexts() }
        tap("Close")

        a.radioStateFlow.update { it.copy(pendingFriendRequests = listOf(com.nordeza.app.webrtc.FriendRequest("x", "CHARLIE", "", "charlie"))) }
        tap("DECLINE")
        assertTrue(a.radioStateFlow.value.pendingFriendRequests.isEmpty())
        // The inbox subscribes apart from the channel: the request is repeated until it is pending (repeats merge).
        waitFor { a.radioStateFlow.value.pendingFriendRequests.isNotEmpty() || request(b, a).let { Thread.sleep(250); false } }
        tap("Friends")
        tap("Accept")
        waitFor { a.findFriend("INDIA", null) != null && b.findFriend("HOTEL", null) != null }
        tap("Close")

        tap("Channel users")
        tap("Block")
        assertTrue(a.findFriend("INDIA", null) == null && "INDIA" in a.radioStateFlow.value.blockedUsers)
        waitFor { !a.peerConnections.containsKey(b.localId) }
        b.pingFriend("HOTEL", false)
        Thread.sleep(3000)
        assertEquals(null, a.radioStateFlow.value.pendingPingInvite)
        assertFalse(a.peerConnections.containsKey(b.localId))
        ActionHandler(activity, 14).invoke("india")
        assertFalse("INDIA" in a.radioStateFlow.value.blockedUsers)
        waitFor { a.peerConnections.containsKey(b.localId) }
        b.pingFriend("HOTEL", false)
        waitFor { a.radioStateFlow.value.pendingPingInvite != null }
    }

    @Test
    fun aFriendRowsStarCommsChipAndBellEachDoTheirOwnJob() {
        val done = mutableListOf<String>()
        activity.setContent {
            com.nordeza.app.ui.FriendRowCard(com.nordeza.app.contacts.SavedContact("INDIA"), "NET", false,
                { done += "favourite" }, { done += "comms" }, { done += "ping" }, { done += "remove" })
        }
        tap("Favorite")
        tap("COMMS")
        tap("Ping saved contact")
        assertEquals(listOf("favourite", "comms", "ping"), done)
    }

    @Test
    fun theRadarShowsAScannedStationAndBefriendsIt() {
        // A ten-character callsign, which sign-up allows, still fits the beacon.
        station(a, "hotelradio")
        shadowOf(activity.application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        b.joinChannel("RADAR-TEST", "")
        RunnableFactory(activity, collectedState(a), 3).getContent()
        assertTrue(a.radioStateFlow.value.isRadarActive)
        assertEquals(1, shadowOf(adapter.bluetoothLeAdvertiser).advertisementRequestCount)
        MainActivityAction(activity, 17).getContent()
        assertFalse(activity.radioEngine.prefs.getBoolean("discoverable", true))

        val uuid = byteArrayOf(0x68, 0x73, 0x65, 0x6d, 0x70, 0x32, 0x70, 0x6f, 0x69, 0x64, 0x61, 0x72, 0x01, 0x00, 0xa2.toByte(), 0xa1.toByte())
        val payload = "INDIA|ab12".toByteArray()
        val record = byteArrayOf(17, 0x07) + uuid + byteArrayOf((1 + 16 + payload.size).toByte(), 0x21) + uuid + payload
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(1, ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0L))
        waitFor { a.radioStateFlow.value.nearbyUsers.any { (it as NearbyUser).callsign == "INDIA" } }
        FriendRequestSender(3, ActionHandler2(activity, 3)).invoke(a.radioStateFlow.value.nearbyUsers.first())
        waitFor { b.radioStateFlow.value.pendingFriendRequests.isNotEmpty() }
        RunnableFactory(activity, collectedState(a), 3).getContent()
        assertFalse(a.radioStateFlow.value.isRadarActive)
    }

    @After
    fun quiet() = listOf(a, b).forEach { it.disconnect(); it.globalInbox.stopListening() }


    /** Signs this app in as HOTEL; each station saves the other as a friend and listens on its inbox, on one channel. */
    private fun befriend() {
        station(a, "hotel")
        ContactStore.addOrUpdateContact(a.clock, "INDIA", "", "", "india", 0)
        ContactStore.addOrUpdateContact(b.clock, "HOTEL", "", "", "hotel", 0)
        a.joinChannel("FRIENDS-NET", "")
        b.joinChannel("FRIENDS-NET", "")
        waitFor { a.peerConnections.containsKey(b.localId) }
    }

    /** A friend request as the sender's friends screen sends it, through the receiver's inbox. */
    private fun request(from: NordeZaEngine, to: NordeZaEngine) = from.ackTracker.put(to.userId, SignalMessage(SignalType.FRIEND_REQ,
        from.localId, from.radioStateFlow.value.callsign, null, null, null, null, null, null,
        JSONObject().put("u", from.userId).put("c", from.radioStateFlow.value.callsign).toString(), System.currentTimeMillis(), null, null, null, null))
}
