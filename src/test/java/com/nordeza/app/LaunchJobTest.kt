package com.nordeza.app

import android.content.Intent
import com.nordeza.app.notifications.PingActionReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * System integration: a ping notification's Join action tunes the radio to the pinged channel; one that needs a
 * passcode only asks for it (the channel waits in the passcode prompt) and opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchJobTest {
    @Test
    fun aPingJoinActionTunesOrAsksForThePasscode() {
        val app = RuntimeEnvironment.getApplication() as RadioApplication
        val engine = app.radioEngine()
        join(app, "LOCKED-NET", needsPasscode = true)
        waitFor { engine.radioStateFlow.value.passcodePromptChannel == "LOCKED-NET" }
        assertTrue(!engine.radioStateFlow.value.isPoweredOn)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        join(app, "OPEN-NET", needsPasscode = false)
        waitFor { engine.radioStateFlow.value.isPoweredOn && engine.radioStateFlow.value.channel == "OPEN-NET" }
    }

    private fun join(app: RadioApplication, channel: String, needsPasscode: Boolean) {
        val intent = Intent(app, PingActionReceiver::class.java).setAction("com.nordeza.app.ACTION_JOIN_PING")
            .putExtra("extra_ping_channel", channel).putExtra("extra_ping_needs_passcode", needsPasscode)
        app.sendBroadcast(intent)
    }
}
