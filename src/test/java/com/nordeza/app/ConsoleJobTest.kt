package com.nordeza.app

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.media.AudioManager
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ActivityAction
import app.core.ChatMessage
import app.core.MainActivityAction
import app.core.NordeZaEngine
import app.core.PeerInfo
import app.core.RadioUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLegacyBitmap

/**
 * The radio console, signed in and tapped on the screen, with a second station on the channel (a second engine
 * through the local broker): the dial powers on, keys push-to-talk while held and opens the mic on a double tap, each
 * seen by the peer and shown on the screen, as is the peer talking; the headset key; roger beep, speaker and VOX;
 * channel steps, the rail's channel chips and the channel chip's tune sheet (a wrong passcode hears no one, a custom
 * channel asks for the upgrade) and dual watch; channel chat with a reply and a reaction, and a direct message from
 * the channel users list with its unread count.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val a = activity.radioEngine
    private val b = station(NordeZaEngine(activity.application, AccountManager(activity.application)), "bravo")

    init {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    @Config(shadows = [IconBitmaps::class])
    fun theDialPowersTalksAndOpensTheMicAsThePeerHearsIt() {
        signUp("alpha")
        b.joinChannel(a.state.channel, "")
        touch("OFF", true)
        touch("OFF", false)
        waitFor { settle(100); a.state.isPoweredOn && a.hears(b) && b.hears(a) && shows("PTT") }
        touch("PTT", true)
        waitFor { settle(100); shows("TRANSMITTING • RELEASE TO END") && b.state.activeSpeakerCallsign == a.state.callsign }
        touch("LIVE", false)
        waitFor { settle(100); shows("HOLD DIAL TO TALK • 2× OPEN MIC") && b.state.activeSpeakerCallsign == null }
        b.setMicEnabled(true)
        waitFor { settle(100); shows("RX: BRAVO • HOLD TO BREAK") }
        b.setMicEnabled(false)
        doubleTap("PTT")
        waitFor { settle(100); shows("OPEN MIC LIVE • 2× TAP TO MUTE") && b.state.activeSpeakerCallsign == a.state.callsign }
        // The console draws with the open mic's drawing on it.
        activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
        assertTrue(a.state.isTransmitting)
        doubleTap("OPEN")
        waitFor { settle(100); !a.state.isAlwaysOnVoice && b.state.activeSpeakerCallsign == null && shows("HOLD DIAL TO TALK • 2× OPEN MIC") }
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
        waitFor { b.state.activeSpeakerCallsign == a.state.callsign }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
        waitFor { b.state.activeSpeakerCallsign == null }
        // The peer's HELLOs still coming in as the radio powers off link it to no one.
        Thread { repeat(40) { b.sendHello(); Thread.sleep(5) } }.start()
        tap("Power Off")
        waitFor { !a.state.isPoweredOn && !b.hears(a) }
        Thread.sleep(3000)
        assertFalse(b.hears(a) || a.state.peers.isNotEmpty())
    }

    @Test
    fun rogerBeepSpeakerAndVoxKeyTheTransmitterOnTheMicLevel() {
        var loud = false
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size) data[offset + i] = if (loud) (if (i % 2 == 0) 16000 else -16000).toShort() else 0
                return size
            }
        })
        val roger = a.state.rogerBeepEnabled
        MainActivityAction(activity, 25).getContent()
        assertEquals(!roger, a.state.rogerBeepEnabled)
        val speaker = a.state.isSpeakerphoneOn
        MainActivityAction(activity, 22).getContent()
        @Suppress("DEPRECATION")
        assertEquals(!speaker, activity.getSystemService(AudioManager::class.java)!!.isSpeakerphoneOn)
        b.joinChannel(a.state.channel, "")
        MainActivityAction(activity, 21).getContent()
        waitFor { a.hears(b) && b.hears(a) }
        ActionHandler(activity, 20).invoke(0.9f)
        assertEquals(0.85f, a.prefs.getFloat("vox_threshold", 0f))
        MainActivityAction(activity, 28).getContent()
        loud = true
        Thread.sleep(1500)
        assertFalse(a.state.isTransmitting)
        ActionHandler(activity, 20).invoke(0.3f)
        waitFor { a.state.isTransmitting && b.state.activeSpeakerCallsign == a.state.callsign }
        loud = false
        waitFor { !a.state.isTransmitting && b.state.activeSpeakerCallsign == null }
    }

    @Test
    fun stepsTunesAndDualWatch() {
        signUp("alpha")
        tap("Power On")
        waitFor { a.state.isPoweredOn }
        val start = NordeZaEngine.DEFAULT_CHANNELS.indexOf(a.state.channel)
        ActivityAction(activity, 4).getContent()
        assertEquals(NordeZaEngine.DEFAULT_CHANNELS[(start + 1) % 5], a.state.channel)
        MainActivityAction(activity, 27).getContent()
        assertEquals(NordeZaEngine.DEFAULT_CHANNELS[start], a.state.channel)
        tap("520")
        waitFor { settle(100); a.state.channel == "146.520" && shows("# 146.520") }

        tune("OPS-7", "")
        assertEquals("Custom Encrypted Channels", activity.blockedReason.value)
        assertEquals("146.520", a.state.channel)
        activity.blockedReason.value = null
        b.joinChannel("433.500", "alpha")
        tune("433.500", "wrong")
        Thread.sleep(4000)
        assertTrue(a.state.channel == "433.500" && !a.hears(b) && !b.hears(a))
        tune("433.500", "alpha")
        waitFor { a.hears(b) && b.hears(a) }

        ActionHandler(activity, 23).invoke("146.520")
        b.joinChannel("146.520", "")
        Thread.sleep(1500)
        b.sendChatMessage("traffic on the watched channel", null)
        waitFor { a.state.dualWatchActivity?.startsWith("Chat on 146.520") == true }
        ActivityAction(activity, 19).getContent()
        assertTrue(a.state.channel == "146.520" && a.state.dualWatchChannel == "433.500")
        waitFor { a.hears(b) && b.hears(a) }
    }

    @Test
    fun chatReplyReactionAndDirectMessageReachThePeer() {
        signUp("alpha")
        b.joinChannel(a.state.channel, "")
        tap("Power On")
        waitFor { a.peerConnections[b.localId]?.dataChannel?.state() == org.webrtc.DataChannel.State.OPEN }
        type("Message ${a.state.channel}...", "radio check")
        tap("Send")
        waitFor { b.state.channelMessages.any { (it as ChatMessage).text == "radio check" } }
        val check = b.state.channelMessages.map { it as ChatMessage }.first { it.text == "radio check" }
        b.sendChatMessage("loud and clear", check)
        waitFor { settle(100); shows("loud and clear") && a.state.channelMessages.any { (it as ChatMessage).replyToId == check.id } }
        val reply = a.state.channelMessages.map { it as ChatMessage }.first { it.replyToId == check.id }
        tap("loud and clear", SemanticsActions.OnLongClick)
        tap("👍")
        waitFor { b.state.channelMessages.any { (it as ChatMessage).id == reply.id && it.reactions.containsKey("👍") } }
        b.sendChatMessage("copy the reaction", null)
        waitFor { settle(100); shows("👍") && shows("copy the reaction") }

        tap("Channel users")
        tap("Message")
        type("Message BRAVO...", "go to channel two")
        tap("Send")
        waitFor { b.state.unreadDmCounts[a.localId] == 1 }
        assertEquals("go to channel two", (b.state.privateMessages[a.localId] as List<*>).map { (it as ChatMessage).text }.single())
    }

    @After
    fun powerOff() {
        a.disconnect()
        b.disconnect()
    }

    private fun NordeZaEngine.hears(other: NordeZaEngine) = state.peers.any { (it as PeerInfo).peerId == other.localId }

    /** Two quick taps on the dial at [label]. */
    private fun doubleTap(label: String) {
        touch(label, true)
        touch(label, false)
        touch(label, true)
        touch(label, false, 200)
    }

    /** The channel chip's tune sheet: [channel] and [passcode] typed, then TUNE & CONNECT. */
    private fun tune(channel: String, passcode: String) {
        tap("# " + a.state.channel)
        type("Channel Name / Frequency", channel)
        type("Custom Passcode (optional)", passcode)
        tap("TUNE & CONNECT")
    }

    private val NordeZaEngine.state: RadioUiState get() = radioStateFlow.value
}

/**
 * Test-only: Robolectric's legacy bitmaps, with the display-metrics form of createBitmap that Compose's vector icons
 * draw through (it has none there), so that the screen can be drawn on a bitmap's canvas.
 */
@Implements(Bitmap::class)
class IconBitmaps : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean,
            colorSpace: ColorSpace): Bitmap = Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    }
}
