package com.nordeza.app

import android.content.Intent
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
import org.robolectric.shadows.ShadowLooper

/**
 * The incoming-call screen: a friend's call rings this station (the app's engine), the screen shows it, and its
 * answer button joins the caller's call room and opens the thread; a second call is declined from the screen.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallJobTest {
    private val DECLINE = 0
    private val ANSWER = 1

    @Test
    fun theRingingCallIsAnsweredOrDeclined() {
        val app = RuntimeEnvironment.getApplication() as RadioApplication
        val b = app.radioEngine().apply { userId = "bravo" }
        val a = NordeZaEngine(app, AccountManager(app)).apply { userId = "alpha" }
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

        val declined = ring(a, b)
        click(declined, DECLINE)
        assertNull(b.radioStateFlow.value.incomingCommsCall)
        assertTrue(declined.isFinishing)
    }

    private fun ring(a: NordeZaEngine, b: NordeZaEngine): IncomingCallActivity {
        a.startCommsCall(a.findFriend("BRAVO", "bravo")!!, false)
        waitFor { b.radioStateFlow.value.incomingCommsCall != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity::class.java)
            .putExtra("extra_incoming_call_id", b.radioStateFlow.value.incomingCommsCall!!.callId)
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** The card's two round buttons, in order: decline, answer (icons without text). */
    private fun click(activity: IncomingCallActivity, button: Int) {
        val root = composeRoot(activity.window.decorView)!!
        clickables(root.semanticsOwner.unmergedRootSemanticsNode)[button].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun clickables(n: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + n.children.flatMap { clickables(it) }
}
