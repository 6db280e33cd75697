package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.AccountManager
import app.core.NordeZaEngine
import app.core.PeerInfo
import app.core.ThemeManager
import app.core.UserProfileData
import com.nordeza.app.webrtc.TurnConfig
import com.nordeza.app.widget.RadioAppWidgetProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.webrtc.PeerConnection

/**
 * The profile and options sheets, signed in on the console, every job reached by tapping its control, with a second
 * station on the channel: a new callsign (upper case, cut to 24 characters; an empty one is UNIT) reaches the peer; a
 * picked photo becomes the profile's avatar; presence and a status note show in the console's header and reach the
 * peer, and the profile is kept over a restart; hidden previews keep a direct message's text off the lock screen; CLOSE closes the sheet. Options: themes (a Pro one asks the free
 * plan for the upgrade), the clock format and its caption, the sounds' choice and previews, VOX and its threshold, the
 * widgets' background opacity, a custom TURN relay used by the engine's connections and kept over a restart, managed
 * TURN off, and CLOSE.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val a = activity.radioEngine
    private val b = NordeZaEngine(activity.application, AccountManager(activity.application))

    @Test
    fun callsignPhotoPresenceAndPrivacy() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val name = signUp()
        a.joinChannel("PROFILE-NET", "")
        b.joinChannel("PROFILE-NET", "")
        waitFor { b.callsignOf(a) != null }
        tap("@$name • Available")
        for ((typed, kept) in listOf(" echo-seven " to "ECHO-SEVEN", "   " to "UNIT", " echo-seven-long-range-relay " to "ECHO-SEVEN-LONG-RANGE-RE")) {
            type("Callsign / Display Name", typed)
            tap("SAVE")
            waitFor { b.callsignOf(a) == kept }
        }
        assertEquals("ECHO-SEVEN-LONG-RANGE-RE", a.prefs.getString("callsign", null))

        tap("Change Photo")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(activity.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { a.radioStateFlow.value.userProfile.avatarB64.isNotEmpty() }

        // Presence, a status note (shown in the console's header) and hidden lock-screen previews.
        tap("Away")
        type("Custom Status Note (Optional)", " on patrol till 18h ")
        tap("SET")
        assertEquals(listOf("AWAY", "on patrol till 18h"), a.radioStateFlow.value.userProfile.run { listOf(status, statusText) })
        tapAfter("Hide DM Text on Lock Screen")
        assertTrue(a.radioStateFlow.value.userProfile.hideLockScreenPreview)
        assertTrue("Change Account Password" in windowTexts())
        tap("CLOSE")
        assertFalse("Callsign / Display Name" in windowTexts())
        assertTrue(windowTexts().any { it.startsWith("@$name • Away — on patrol till 18h") })
        // The peer sees the photo, the presence and the note; the profile is kept over a restart.
        val profile = a.radioStateFlow.value.userProfile
        waitFor { b.peerOf(a)?.run { listOf(avatarB64, status, statusText) } == listOf(profile.avatarB64, "AWAY", "on patrol till 18h") }
        assertEquals(profile, NordeZaEngine(activity.application, AccountManager(activity.application)).radioStateFlow.value.userProfile)
        b.sendCommsText("ECHO-SEVEN-LONG-RANGE-RE", "", "rendezvous at dawn", null)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)!!)
        waitFor { notifications.allNotifications.any { it.extras.getCharSequence("android.text") == "rendezvous at dawn" } }
        val posted = notifications.allNotifications.first { it.extras.getCharSequence("android.text") == "rendezvous at dawn" }
        assertEquals("New encrypted message", posted.publicVersion.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun theOptionsSheetsControls() {
        val widgets = shadowOf(AppWidgetManager.getInstance(activity))
        val widget = widgets.createWidget(RadioAppWidgetProvider::class.java, R.layout.widget_radio)
        signUp()
        tap("Options & Stealth Mode")
        // Themes: a free stealth theme, a Pro theme asks the free plan for the upgrade, back to the light one.
        val themePrefs = activity.getSharedPreferences("opcomms_theme_prefs", 0)
        tap("Choose theme")
        tap("Carbon Signal")
        assertTrue(ThemeManager.currentTheme().id == "carbon" && themePrefs.getBoolean("stealth_mode", false))
        assertFalse(a.radioStateFlow.value.isPoweredOn) // the radio, off, stays off
        tap("Choose theme")
        tap("Night Vision")
        assertEquals("Night Vision", activity.blockedReason.value)
        tap("CLOSE")
        tap("Choose theme")
        tap("Arctic Titanium")
        assertTrue(ThemeManager.currentTheme().id == "arctic" && !themePrefs.getBoolean("stealth_mode", true))
        for ((format, caption) in listOf("12H" to "12-hour clock (2:30 PM)", "24H" to "24-hour clock (14:30)")) {
            tap(format)
            assertEquals(format == "24H", ThemeManager.is24hClock() && themePrefs.getBoolean("use_24h_clock", false))
            assertTrue(caption in windowTexts())
        }

        // Sounds: the calls' sound is chosen; the DMs' and the calls' previews play.
        tap("Incoming Voice & Video Calls")
        tap("Default")
        for ((caption, raw) in listOf("Direct Messages & Files" to "opcomms_dm", "Incoming Voice & Video Calls" to "opcomms_call_ring")) {
            val sound = DataSource.toDataSource(activity, Uri.parse("android.resource://${activity.packageName}/raw/$raw"))
            ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(60_000, 0))
            tapAfter(caption, "Preview sound")
            val player = shadowOf(a.notifications.mediaPlayer)
            assertEquals(sound to ShadowMediaPlayer.State.STARTED, player.dataSource to player.state)
        }

        // VOX on, its threshold from the slider; the widgets' background opacity from its slider.
        tapAfter("VOX Hands-Free")
        slide("VOX Hands-Free", 0.3f)
        assertEquals(0.3f, a.prefs.getFloat("vox_threshold", 0f), 0.01f)
        slide("BACKGROUND OPACITY", 40f)
        assertTrue("40%" in windowTexts())
        assertEquals(102, widgets.getViewFor(widget).findViewById<ImageView>(R.id.widget_bg_layer)!!.imageAlpha)

        // A custom TURN relay is used by the engine's connections and shown again after a restart; managed TURN switches off.
        type("turn:host:3478", " turn:relay.example:3478 ")
        type("User", " ops ")
        type("Pass", " s3cret ")
        tap("SAVE TURN CONFIG")
        val rtcConfig = NordeZaEngine::class.java.getDeclaredMethod("rtcConfig").apply { isAccessible = true }
        val relay = (rtcConfig.invoke(a) as PeerConnection.RTCConfiguration).iceServers.last()
        assertEquals(listOf("turn:relay.example:3478", "ops", "s3cret"), listOf(relay.urls.single(), relay.username, relay.password))
        val restarted = NordeZaEngine(activity.application, AccountManager(activity.application))
        assertEquals(TurnConfig("turn:relay.example:3478", "ops", "s3cret"), restarted.radioStateFlow.value.turnConfig)

        tapAfter("Managed TURN Fallback (Pro)")
        assertFalse(a.callRepository.state().managedTurnEnabled || a.callRepository.prefs.getBoolean("managed_turn_enabled", true))
        tap("CLOSE")
        assertFalse("OPCOMMS OPTIONS" in windowTexts())
    }

    @After
    fun powerOff() {
        a.disconnect()
        b.disconnect()
    }

    /**
     * Friends on one channel see each other's photo, status and note in the channel users and the friend list, and a
     * linked friend shows ONLINE; on a paid plan a presence set HIDDEN reaches no one and a profile set to FRIENDS only
     * friends.
     */
    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun friendsSeeTheProfileTheirVisibilityLetsThem() {
        val (alpha, bravo) = friends(activity)
        val photo = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        bravo.updateUserProfile { UserProfileData.copy(it as UserProfileData, Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP), null, "BUSY",
            "back at 0600", false, null, null, null, null, false, 0x3F2) }
        listOf(alpha, bravo).forEach { it.joinChannel("PROFILE-NET", "") }
        waitFor { alpha.peerOf(bravo)?.statusText == "back at 0600" }
        tap("Channel users")
        assertTrue(shows("Busy / DND — back at 0600") && pictured("BRAVO"))
        tap("Channel users")
        tap("Friends")
        waitFor { settle(100); shows("ONLINE · PROFILE-NET") }
        assertTrue(shows("Busy / DND — back at 0600") && pictured("BRAVO"))
        tap("Close")

        val charlie = station(NordeZaEngine(activity.application, AccountManager(activity.application)), "charlie")
        charlie.joinChannel("PROFILE-NET", "")
        tap("@alpha • Available")
        tap("Away")
        type("Custom Status Note (Optional)", "on patrol")
        tapAfter("Custom Status Note (Optional)", "SET")
        tapAfter("Online Presence", "HIDDEN")
        tapAfter("Avatar, Status & Role", "FRIENDS")
        tap("CLOSE")
        waitFor { bravo.findFriend("ALPHA", null)!!.run { remoteStatusText == "on patrol" && !isOnlineNow } }
        waitFor { charlie.peerConnections[alpha.localId]?.profile?.optBoolean("online", true) == false }
        assertEquals("", charlie.peerOf(alpha)!!.statusText)
    }

    private fun NordeZaEngine.callsignOf(other: NordeZaEngine) = peerOf(other)?.callsign

    private fun NordeZaEngine.peerOf(other: NordeZaEngine) =
        radioStateFlow.value.peers.map { it as PeerInfo }.firstOrNull { it.peerId == other.localId }

    /** Whether a window shows [name]'s photo (an avatar without one shows the initials). */
    private fun pictured(name: String) = windows().mapNotNull { composeRoot(it) }.any { r ->
        nodes(r.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(name) } }
}
