/*
 * Drives MainActivity through Robolectric controllers, using launch intents from open() and
 * pinged-channel broadcasts from join(), then checks the activity's state holders and the
 * application's radio engine. Robolectric's configurationChange, recreate and newIntent simulate
 * rotation, restart and intents reaching the running activity. Triggers count each request, so
 * later counts add to earlier ones. The full-screen alert test swaps NotificationManager's check
 * for the FullScreenAlerts shadow, whose static flag must be set before the activity is built.
 */
package com.nordeza.app

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import app.core.ActivityAction
import com.nordeza.app.notifications.PingActionReceiver
import com.nordeza.app.service.RadioForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/**
 * System integration: launch, rotation and recreation keep the engine and bring the screen back; each intent extra
 * (at launch or delivered to the running activity) opens its place; the full-screen alert prompt; a ping
 * notification's Join action tunes the radio to the pinged channel, one that needs a passcode only asks for it (the
 * channel waits in the passcode prompt) and opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchJobTest {
    /**
     * The cast throws if the application Robolectric creates is not a RadioApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as RadioApplication

    @Test
    fun aRotatedOrRecreatedActivityKeepsTheEngineAndShowsTheScreen() {
        // The friends extra at launch raises friendsTabTrigger from 0 to 1.
        val controller = Robolectric.buildActivity(MainActivity::class.java, open().putExtra("extra_open_friends", true)).setup()
        val first = controller.get()
        assertEquals(1, first.friendsTabTrigger.intValue)
        first.radioEngine.joinChannel("RESTORE-NET", "")
        // Getting the same instance back shows that the orientation change is handled in place,
        // without recreating the activity.
        controller.configurationChange(Configuration(first.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertSame(first, controller.get())
        // Recreation makes a new activity, but the engine object and its joined channel carry
        // over. The trigger reads 0 again, so the launch extra is not replayed.
        controller.recreate()
        val second = controller.get()
        assertNotSame(first, second)
        assertSame(first.radioEngine, second.radioEngine)
        assertEquals("RESTORE-NET", second.radioEngine.radioStateFlow.value.channel)
        assertTrue(second.radioEngine.radioStateFlow.value.isPoweredOn && second.radioEngine.active)
        assertEquals(0, second.friendsTabTrigger.intValue)
        // Waits until a text collected from the view tree reads SIGN IN, which shows the screen is
        // drawn again.
        waitFor { ArrayList<String>().also { StartApp.collect(second.window.decorView, it) }.contains("SIGN IN") }
        second.radioEngine.disconnect()
    }

    @Test
    fun eachIntentExtraOpensItsPlace() {
        // Granted first because the voice memo and video paths below use the microphone and
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java, open().putExtra("extra_open_comms_thread", "foxtrot")).setup()
        val activity = controller.get()
        assertEquals("foxtrot", activity.pendingCommsThread.value)
        assertEquals(1, activity.commsTabTrigger.intValue)
        // Each delivered intent adds to its trigger. Friends reaches 2: 1 from this extra and 1
        // from the widget's friends section. Vault, radar and settings reach 1 each.
        controller.newIntent(open().putExtra("extra_open_friends", true))
        controller.newIntent(open().putExtra("extra_open_fullscreen_video", true))
        assertTrue(activity.isFullscreenVideo.value)
        // Entering picture-in-picture on unlock clears the full-screen video flag set just before.
        controller.newIntent(open().putExtra("extra_enter_pip_on_unlock", true))
        assertFalse(activity.isFullscreenVideo.value)
        for (section in listOf("friends", "vault", "radar", "settings")) controller.newIntent(open().putExtra("extra_widget_section", section))
        assertEquals(listOf(2, 1, 1, 1), listOf(activity.friendsTabTrigger, activity.vaultTabTrigger, activity.radarTabTrigger,
            activity.settingsTabTrigger).map { it.intValue })

        // A voice memo section powers the radio on, starts recording and starts the foreground
        // service.
        controller.newIntent(open().putExtra("extra_widget_section", "voice_memo"))
        assertTrue(activity.radioEngine.radioStateFlow.value.isPoweredOn && activity.isRecordingVoiceMemo.value)
        // nextStartedService takes the oldest started service off the queue, so the later check
        // sees the service started by the auto-video extra.
        assertEquals(RadioForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        activity.stopVoiceMemo()
        controller.newIntent(open().putExtra("extra_comms_auto_video", true))
        assertEquals(RadioForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        activity.radioEngine.disconnect()
    }

    @Test
    @Config(shadows = [FullScreenAlerts::class])
    fun theFullScreenAlertPromptOpensTheSettingOrWaits() {
        // Set before the activity is built, because the prompt state is read during setup.
        FullScreenAlerts.allowed = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.needsRestart.value)
        // Action 20 clears the prompt and starts the system page for this package's full-screen
        // intent setting.
        ActivityAction(activity, 20).getContent()
        assertFalse(activity.needsRestart.value)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        // Each pass recreates the activity so the prompt is raised again. Actions 21 and 16 clear
        // it without starting any activity.
        for (laterOrDismiss in listOf(21, 16)) {
            controller.recreate()
            assertTrue(controller.get().needsRestart.value)
            ActivityAction(controller.get(), laterOrDismiss).getContent()
            assertFalse(controller.get().needsRestart.value)
            assertNull(shadowOf(controller.get()).nextStartedActivity)
        }
        controller.recreate()
        FullScreenAlerts.allowed = true
        // Resuming after the setting is granted re-checks it, and the prompt stays cleared.
        controller.pause().resume()
        assertFalse(controller.get().needsRestart.value)
    }

    @Test
    fun aPingJoinActionTunesOrAsksForThePasscode() {
        val engine = app.radioEngine()
        join(app, "LOCKED-NET", needsPasscode = true)
        // A channel that needs a passcode only waits in the passcode prompt. The radio stays off,
        // and MainActivity is launched.
        waitFor { engine.radioStateFlow.value.passcodePromptChannel == "LOCKED-NET" }
        assertTrue(!engine.radioStateFlow.value.isPoweredOn)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        join(app, "OPEN-NET", needsPasscode = false)
        waitFor { engine.radioStateFlow.value.isPoweredOn && engine.radioStateFlow.value.channel == "OPEN-NET" }
    }

    private fun open() = Intent(app, MainActivity::class.java)

    private fun join(app: RadioApplication, channel: String, needsPasscode: Boolean) {
        // The action and both extras are what PingActionReceiver reads to pick the channel and the
        // passcode case.
        val intent = Intent(app, PingActionReceiver::class.java).setAction("com.nordeza.app.ACTION_JOIN_PING")
            .putExtra("extra_ping_channel", channel).putExtra("extra_ping_needs_passcode", needsPasscode)
        app.sendBroadcast(intent)
    }

    /** Whether the system lets this app use full-screen call alerts (the user's setting on API 34+). */
    @Implements(NotificationManager::class)
    class FullScreenAlerts : ShadowNotificationManager() {
        /**
         * Replaces the platform's canUseFullScreenIntent with the static flag, so a test decides
         * the answer.
         */
        @Implementation
        protected fun canUseFullScreenIntent(): Boolean = allowed

        companion object {
            /**
             * JvmStatic and companion scope let a test flip the value between lifecycle calls. The
             * value stays set until a test assigns it again.
             */
            @JvmStatic var allowed = false
        }
    }
}
