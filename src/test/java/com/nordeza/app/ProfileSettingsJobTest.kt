package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ActionHandler2
import app.core.MainActivityAction
import app.core.NordeZaEngine
import app.core.OptionClickAction
import app.core.PeerInfo
import app.core.SwitchHandler
import app.core.ThemeManager
import app.core.ValueSelectHandler
import com.nordeza.app.webrtc.TurnConfig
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.webrtc.PeerConnection

/**
 * Profile and settings from the main screen's actions, with a second station on the channel: a new callsign (upper
 * case, cut to 24 characters; an empty one is UNIT) reaches the peer; a picked photo becomes the profile's avatar; a
 * presence status is kept and hidden previews keep a direct message's text off the lock screen; a free user's Pro theme
 * falls back to the free theme of its kind and the clock format is kept; a custom sound is refused to a free user and a
 * sound preview plays; a custom TURN relay is used by the engine's connections and shown again after a restart, and
 * managed TURN switches off.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val a = activity.radioEngine
    private val b = NordeZaEngine(activity.application, AccountManager(activity.application))

    @Test
    fun callsignPhotoPresenceAndPrivacy() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        a.joinChannel("PROFILE-NET", "")
        b.joinChannel("PROFILE-NET", "")
        waitFor { b.callsignOf(a) != null }
        val rename = ActionHandler(activity, 15)
        rename.invoke(" echo-seven ")
        waitFor { b.callsignOf(a) == "ECHO-SEVEN" }
        rename.invoke("   ")
        assertEquals("UNIT", a.radioStateFlow.value.callsign)
        rename.invoke(" echo-seven-long-range-relay ")
        assertEquals("ECHO-SEVEN-LONG-RANGE-RE", a.prefs.getString("callsign", null))
        waitFor { b.callsignOf(a) == "ECHO-SEVEN-LONG-RANGE-RE" }

        MainActivityAction(activity, 20).getContent()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(activity.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { a.radioStateFlow.value.userProfile.avatarB64.isNotEmpty() }

        ValueSelectHandler(10, "away", ActionHandler(activity, 16)).invoke()
        SwitchHandler(1, ActionHandler(activity, 16)).invoke(true)
        assertEquals("away", a.radioStateFlow.value.userProfile.status)
        b.sendCommsText("ECHO-SEVEN-LONG-RANGE-RE", "", "rendezvous at dawn", null)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)!!)
        waitFor { notifications.allNotifications.any { it.extras.getCharSequence("android.text") == "rendezvous at dawn" } }
        val posted = notifications.allNotifications.first { it.extras.getCharSequence("android.text") == "rendezvous at dawn" }
        assertEquals("New encrypted message", posted.publicVersion.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun themeClockAndSounds() {
        val theme = ActionHandler(activity, 17)
        val themePrefs = activity.getSharedPreferences("opcomms_theme_prefs", 0)
        theme.invoke("nightvision")
        assertEquals("carbon", ThemeManager.currentTheme().id)
        assertTrue(themePrefs.getBoolean("stealth_mode", false))
        theme.invoke("desert")
        assertEquals("arctic", ThemeManager.currentTheme().id)
        assertFalse(themePrefs.getBoolean("stealth_mode", true))
        OptionClickAction(activity, false, 1).getContent()
        assertFalse(ThemeManager.is24hClock() || themePrefs.getBoolean("use_24h_clock", true))

        ActionHandler2(activity, 4).invoke("dm", "default")
        assertEquals(null, a.prefs.getString("audio_profile_json", null))
        val ring = Uri.parse("android.resource://${activity.packageName}/raw/opcomms_call_ring")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, ring), ShadowMediaPlayer.MediaInfo(1000, 0))
        ActionHandler2(activity, 5).invoke("call", "default")
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.notifications.mediaPlayer).state)
    }

    @Test
    fun aCustomTurnRelayIsUsedAndManagedTurnSwitchesOff() {
        ActionHandler(activity, 3).invoke(TurnConfig(" turn:relay.example:3478 ", " ops ", " s3cret "))
        val rtcConfig = NordeZaEngine::class.java.getDeclaredMethod("rtcConfig").apply { isAccessible = true }
        val relay = (rtcConfig.invoke(a) as PeerConnection.RTCConfiguration).iceServers.last()
        assertEquals(listOf("turn:relay.example:3478", "ops", "s3cret"), listOf(relay.urls.single(), relay.username, relay.password))
        val restarted = NordeZaEngine(activity.application, AccountManager(activity.application))
        assertEquals(TurnConfig("turn:relay.example:3478", "ops", "s3cret"), restarted.radioStateFlow.value.turnConfig)

        ActionHandler(activity, 21).invoke(false)
        assertFalse(a.callRepository.state().managedTurnEnabled || a.callRepository.prefs.getBoolean("managed_turn_enabled", true))
    }

    @After
    fun powerOff() {
        a.disconnect()
        b.disconnect()
    }

    private fun NordeZaEngine.callsignOf(other: NordeZaEngine) =
        radioStateFlow.value.peers.map { it as PeerInfo }.firstOrNull { it.peerId == other.localId }?.callsign
}
