package com.nordeza.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.PowerManager
import app.core.AccountManager
import app.core.MainActivityAction
import app.core.NordeZaEngine
import app.core.RelayClient
import app.core.SignalMessage
import app.core.UpdateProgress
import com.nordeza.app.service.RadioForegroundService
import com.nordeza.app.signaling.SignalType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import java.io.File

/**
 * The app among the system's parts: notifications posted for a second station's friend request, comms message and
 * ping open the app at their place (the thread with its messages), the request's accept/decline act on the app's
 * engine, and a ping's JOIN CHANNEL tunes to the friend's new private room, each action closing its notification; the
 * foreground service runs with the radio under a type its manifest entry declares, and the radio holds audio focus while
 * on, a Bluetooth headset that goes away while it is off being dropped; the screen-off broadcast pauses the camera; the
 * updater refuses a release whose signature fails, and the update banner installs or is dismissed; logging out
 * unregisters the device's names from the push relay.
 */
@RunWith(RobolectricTestRunner::class)
class SystemJobTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val app = activity.application as RadioApplication

    init {
        forgetFileProviderRoots()
    }

    @Test
    fun notificationsOpenTheAppAndActOnTheEngine() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = station(activity.radioEngine, "echo")
        val b = station(NordeZaEngine(app, AccountManager(app)), "foxtrot")
        a.joinChannel("SYSTEM-NET", "")
        b.joinChannel("SYSTEM-NET", "")
        waitFor { a.peerConnections.containsKey(b.localId) }

        // The inbox subscribes apart from the channel: the first request is repeated until it is pending (repeats merge).
        waitFor { a.radioStateFlow.value.pendingFriendRequests.isNotEmpty() || request(b, a).let { Thread.sleep(250); false } }
        val declined = posted("Friend Request • FOXTROT")
        tap(declined.actions[1].actionIntent)
        waitFor { a.radioStateFlow.value.pendingFriendRequests.isEmpty() }
        assertFalse(declined in shade())
        assertNull(a.findFriend("FOXTROT", null))
        request(b, a)
        val friendRequest = posted("Friend Request • FOXTROT")
        assertTrue(open(friendRequest).getBooleanExtra("extra_open_friends", false))
        assertEquals(1, activity.friendsTabTrigger.intValue)
        tap(friendRequest.actions[0].actionIntent)
        waitFor { a.findFriend("FOXTROT", null) != null && b.findFriend("ECHO", null) != null }
        assertFalse(friendRequest in shade())

        b.sendCommsText("ECHO", "echo", "gate at six", null)
        open(posted("Comms • FOXTROT"))
        assertEquals(a.messageStore.resolveThreadKey("FOXTROT", "foxtrot"), activity.pendingCommsThread.value)
        assertEquals(1, activity.commsTabTrigger.intValue)
        waitFor { settle(100); "gate at six" in windowTexts() }
        b.pingFriend("ECHO", false)
        open(posted("FRIEND PING • FOXTROT"))
        b.pingFriend("ECHO", true)
        val ping = posted("FRIEND PING • FOXTROT")
        tap(ping.actions[0].actionIntent)
        waitFor { a.radioStateFlow.value.channel.startsWith("ROOM-") && a.radioStateFlow.value.channel == b.radioStateFlow.value.channel }
        assertFalse(ping in shade())
        a.disconnect(); b.disconnect()
    }

    @Test
    fun theForegroundServiceRunsWithTheRadio() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        MainActivityAction(activity, 21).getContent()
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION, audio.lastAudioFocusRequest.audioFocusRequest.audioAttributes.usage)
        val start = shadowOf(app).nextStartedService
        assertEquals(RadioForegroundService::class.java.name, start.component!!.className)
        assertEquals(activity.radioEngine.radioStateFlow.value.channel, start.getStringExtra("extra_channel"))
        val service = Robolectric.buildService(RadioForegroundService::class.java, start).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(RadioForegroundService.NOTIFICATION_ID, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("Tuned to " + start.getStringExtra("extra_channel"), notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        val type = service.get().foregroundServiceType
        assertEquals(type, type and app.packageManager.getServiceInfo(start.component!!, 0).foregroundServiceType)
        MainActivityAction(activity, 21).getContent()
        assertEquals(RadioForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(audio.lastAbandonedAudioFocusRequest != null)
        // A Bluetooth headset in use goes away while the radio is off: the engine drops it.
        val headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()
        audio.setAvailableCommunicationDevices(listOf(headset))
        audio.addOutputDevice(headset, false)
        activity.radioEngine.selectBluetoothMic()
        assertTrue(activity.radioEngine.radioStateFlow.value.isBluetoothAudioActive)
        audio.removeOutputDevice(headset, true)
        waitFor { !activity.radioEngine.radioStateFlow.value.isBluetoothAudioActive }
    }

    @Test
    fun theScreenTurningOffPausesTheCamera() {
        val engine = activity.radioEngine
        engine.startCall(isOutgoing = true, isVideo = true, isVoiceOnly = false)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ShadowLooper.idleMainLooper()
        assertTrue(engine.radioStateFlow.value.isVideoCallActive)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        waitFor { !engine.radioStateFlow.value.isVideoCallActive }
        assertTrue(engine.cameraPausedForScreenLock)
    }

    @Test
    fun aForgedReleaseIsRefusedAndTheBannerInstallsOrIsDismissed() {
        val manifest = object : standin.JsonServer() {
            override fun handle(method: String, path: String, body: JSONObject?) = ok(JSONObject().put("pkg", app.packageName)
                .put("verCode", 900).put("verName", "v900").put("url", "https://downloads.app-host.example/app-900.apk")
                .put("sha256", "ab".repeat(32)).put("ts", 1L).put("sig", "MEUCIQDforgedforgedforgedforgedforgedforgedforgedforgedA=="))
        }
        val setting = System.getProperty("radio.release.url")
        System.setProperty("radio.release.url", manifest.start() + "/release/latest.json")
        val updater = try {
            RelayClient(app).also { waitFor { ShadowLog.getLogsForTag("OfficialUpdater").any { it.msg.startsWith("Rejected unsigned or forged") } } }
        } finally {
            System.setProperty("radio.release.url", setting)
        }
        assertNull(updater.progressState.value)

        // The downloader's last state once an update is downloaded and verified (no signed release can be made here).
        val engine = activity.radioEngine
        val apk = File(app.cacheDir, "updates/app-official-900.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        engine.relayClient.progressState.updateState(null, UpdateProgress("v900", 900, "OFFICIAL RELEASE", 1f, apk))
        waitFor { engine.radioStateFlow.value.updateProgress?.readyApkFile == apk }
        MainActivityAction(activity, 18).getContent()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://${app.packageName}.fileprovider/cache/updates/app-official-900.apk", install.dataString)
        MainActivityAction(activity, 19).getContent()
        waitFor { engine.radioStateFlow.value.updateProgress == null }
    }

    @Test
    fun logOutUnregistersThisDeviceFromThePushRelay() {
        val relay = System.getProperty("radio.push.url")
        post("$relay/register", JSONObject().put("token", "fcm-echo").put("aliases", JSONArray(listOf("echo"))))
        val wake = JSONObject().put("targets", JSONArray(listOf("echo"))).put("kind", "COMMS_MSG")
        assertEquals(1, post("$relay/push", wake).getInt("delivered"))
        // The token and names the messaging service registered for this device.
        activity.radioEngine.pushRegistry.prefs.edit().putString("fcm_token", "fcm-echo").putStringSet("registered_aliases", setOf("echo")).apply()
        val name = signUp()
        tap("@$name • Available")
        tap("LOG OUT")
        waitFor { post("$relay/push", wake).getInt("delivered") == 0 }
        assertTrue("SIGN IN" in windowTexts())
    }

    private fun post(url: String, body: JSONObject): JSONObject = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toString().toByteArray()) }
        JSONObject(inputStream.bufferedReader().readText())
    }

    /** A friend request as the sender's friends screen sends it, through the receiver's inbox. */
    private fun request(from: NordeZaEngine, to: NordeZaEngine) = from.ackTracker.put(to.userId, SignalMessage(SignalType.FRIEND_REQ,
        from.localId, from.radioStateFlow.value.callsign, null, null, null, null, null, null,
        JSONObject().put("u", from.userId).put("c", from.radioStateFlow.value.callsign).toString(), System.currentTimeMillis(), null, null, null, null))

    /** The notifications in the shade. */
    private fun shade(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The next new notification with [title], once posted. */
    private fun posted(title: String): Notification {
        var found: Notification? = null
        waitFor { shade().lastOrNull { it !in seen && it.extras.getString(Notification.EXTRA_TITLE) == title }?.also { found = it } != null }
        return found!!.also { seen.add(it) }
    }

    private val seen = HashSet<Notification>()

    private fun tap(intent: android.app.PendingIntent) {
        intent.send()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the notification: the app opens with the notification's intent, which the running activity receives. */
    private fun open(notification: Notification): Intent {
        notification.contentIntent.send()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        controller.newIntent(Intent(started))
        return started
    }
}
