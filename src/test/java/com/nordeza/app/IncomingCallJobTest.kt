package com.nordeza.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.core.AccountManager
import app.core.ContactStore
import app.core.NordeZaEngine
import com.nordeza.app.ui.IncomingCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The incoming-call screen: a friend's call rings this station (the app's engine) with a call notification whose
 * full-screen intent opens the screen; its answer button joins the caller's call room, opens the thread and stops the
 * ring, and the caller hanging up ends the call; a second call is declined from the notification, which closes the screen
 * and ends the caller's call.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallJobTest {
    private val DECLINE = 0
    private val ANSWER = 1

    @Test
    fun theRingingCallIsAnsweredOrDeclined() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as RadioApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val b = station(app.radioEngine(), "bravo")
        val a = station(NordeZaEngine(app, AccountManager(app)), "alpha")
        ContactStore.addOrUpdateContact(a.clock, "BRAVO", "", "", "bravo", 0)
        a.joinChannel("ALPHA-HOME", "")
        b.joinChannel("BRAVO-HOME", "")
        Thread.sleep(1500)

        val answered = ring(a, b)
        val text = ArrayList<String>().also { StartApp.collect(answered.window.decorView, it) }
        assertTrue(text.toString(), text.contains("INCOMING VOICE CALL"))
        click(answered, ANSWER)
        assertEquals(a.radioStateFlow.value.activeCommsCall!!.roomChannel, b.radioStateFlow.value.activeCommsCall!!.roomChannel)
        assertEquals(b.radioStateFlow.value.activeCommsCall!!.roomChannel, b.radioStateFlow.value.channel)
        assertEquals(b.radioStateFlow.value.activeCommsCall!!.threadKey,
            shadowOf(answered).nextStartedActivity.getStringExtra("extra_open_comms_thread"))
        assertTrue(answered.isFinishing)
        assertNull(ringing())
        a.startSession(true) // the caller hangs up
        waitFor { b.radioStateFlow.value.activeCommsCall == null }

        val declined = ring(a, b)
        ringing()!!.actions[1].actionIntent.send() // ANSWER, DECLINE
        waitFor { settle(100); b.radioStateFlow.value.incomingCommsCall == null && ringing() == null && declined.isFinishing }
        waitFor { a.radioStateFlow.value.activeCommsCall == null } // the caller's call ends
    }

    /** The incoming-call notification (id 1999), while it rings. */
    private fun ringing(): Notification? =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).getNotification(1999)

    /** [a] calls [b]: the ring's full-screen intent opens the call screen for that call, on the call channel. */
    private fun ring(a: NordeZaEngine, b: NordeZaEngine): IncomingCallActivity {
        a.startCommsCall(a.findFriend("BRAVO", "bravo")!!, false)
        waitFor { b.radioStateFlow.value.incomingCommsCall != null && ringing() != null }
        assertEquals("opcomms_comms_call_v2", ringing()!!.channelId)
        val intent = shadowOf(ringing()!!.fullScreenIntent).savedIntent
        assertEquals(b.radioStateFlow.value.incomingCommsCall!!.callId, intent.getStringExtra("extra_incoming_call_id"))
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup().get().also { settle() }
    }

    /** The card's two round buttons, in order: decline, answer (icons without text). */
    private fun click(activity: IncomingCallActivity, button: Int) {
        val root = composeRoot(activity.window.decorView)!!
        clickables(root.semanticsOwner.unmergedRootSemanticsNode)[button].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun clickables(n: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + n.children.flatMap { clickables(it) }
}
