package com.nordeza.app

import android.Manifest
import android.media.AudioManager
import android.view.KeyEvent
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ActionHandler2
import app.core.ActivityAction
import app.core.ChatActionTask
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
import org.robolectric.shadows.ShadowAudioRecord

/**
 * The radio console from the main screen's actions, with a second station on the channel (a second engine through the
 * local broker): power, push-to-talk, open mic and the headset key as the peer sees them; roger beep, speaker and VOX;
 * channel steps, tuning (a wrong passcode hears no one, a custom channel asks for the upgrade) and dual watch; channel
 * chat with a reply and a reaction, and a direct message with its unread count.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val a = activity.radioEngine
    private val b = NordeZaEngine(activity.application, AccountManager(activity.application))

    init {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun powerPushToTalkOpenMicAndHeadsetKeyReachThePeer() {
        b.joinChannel(a.state.channel, "")
        MainActivityAction(activity, 21).getContent()
        waitFor { a.state.isPoweredOn && a.hears(b) && b.hears(a) }
        val ptt = ActionHandler(activity, 24)
        ptt.invoke(true)
        waitFor { a.state.isTransmitting && b.state.activeSpeakerCallsign == a.state.callsign }
        ptt.invoke(false)
        waitFor { !a.state.isTransmitting && b.state.activeSpeakerCallsign == null }
        MainActivityAction(activity, 3).getContent()
        waitFor { a.state.isAlwaysOnVoice && b.state.activeSpeakerCallsign == a.state.callsign }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
        assertTrue(a.state.isTransmitting)
        MainActivityAction(activity, 3).getContent()
        waitFor { !a.state.isAlwaysOnVoice && b.state.activeSpeakerCallsign == null }
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
        waitFor { b.state.activeSpeakerCallsign == a.state.callsign }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
        waitFor { b.state.activeSpeakerCallsign == null }
        MainActivityAction(activity, 21).getContent()
        waitFor { !a.state.isPoweredOn && !b.hears(a) }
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
        MainActivityAction(activity, 21).getContent()
        waitFor { a.state.isPoweredOn }
        val start = NordeZaEngine.DEFAULT_CHANNELS.indexOf(a.state.channel)
        ActivityAction(activity, 4).getContent()
        assertEquals(NordeZaEngine.DEFAULT_CHANNELS[(start + 1) % 5], a.state.channel)
        MainActivityAction(activity, 27).getContent()
        assertEquals(NordeZaEngine.DEFAULT_CHANNELS[start], a.state.channel)

        val tune = ActionHandler2(activity, 7)
        tune.invoke("OPS-7", "")
        assertEquals("Custom Encrypted Channels", activity.blockedReason.value)
        assertEquals(NordeZaEngine.DEFAULT_CHANNELS[start], a.state.channel)
        b.joinChannel("146.520", "alpha")
        tune.invoke("146.520", "wrong")
        Thread.sleep(4000)
        assertTrue(a.state.channel == "146.520" && !a.hears(b) && !b.hears(a))
        tune.invoke("146.520", "alpha")
        waitFor { a.hears(b) && b.hears(a) }

        ActionHandler(activity, 23).invoke("433.500")
        b.joinChannel("433.500", "")
        Thread.sleep(1500)
        b.sendChatMessage("traffic on the watched channel", null)
        waitFor { a.state.dualWatchActivity?.startsWith("Chat on 433.500") == true }
        ActivityAction(activity, 19).getContent()
        assertTrue(a.state.channel == "433.500" && a.state.dualWatchChannel == "146.520")
        waitFor { a.hears(b) && b.hears(a) }
    }

    @Test
    fun chatReplyReactionAndDirectMessageReachThePeer() {
        b.joinChannel(a.state.channel, "")
        MainActivityAction(activity, 21).getContent()
        waitFor { a.peerConnections[b.localId]?.dataChannel?.state() == org.webrtc.DataChannel.State.OPEN }
        ActionHandler2(activity, 0).invoke("radio check", null)
        waitFor { b.state.channelMessages.any { (it as ChatMessage).text == "radio check" } }
        val check = b.state.channelMessages.map { it as ChatMessage }.first { it.text == "radio check" }
        b.sendChatMessage("loud and clear", check)
        waitFor { a.state.channelMessages.any { (it as ChatMessage).replyToId == check.id } }
        val reply = a.state.channelMessages.map { it as ChatMessage }.first { it.replyToId == check.id }
        ActionHandler2(activity, 1).invoke(reply.id, " 👍 ")
        waitFor { b.state.channelMessages.any { (it as ChatMessage).id == reply.id && it.reactions.containsKey("👍") } }

        ChatActionTask(activity, 0).invoke(b.localId, "go to channel two", null)
        waitFor { b.state.unreadDmCounts[a.localId] == 1 }
        assertEquals("go to channel two", (b.state.privateMessages[a.localId] as List<*>).map { (it as ChatMessage).text }.single())
    }

    @After
    fun powerOff() {
        a.disconnect()
        b.disconnect()
    }

    private fun NordeZaEngine.hears(other: NordeZaEngine) = state.peers.any { (it as PeerInfo).peerId == other.localId }

    private val NordeZaEngine.state: RadioUiState get() = radioStateFlow.value
}
