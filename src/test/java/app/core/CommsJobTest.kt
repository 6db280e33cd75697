package app.core

import androidx.compose.ui.semantics.SemanticsActions
import com.nordeza.app.MainActivity
import com.nordeza.app.friends
import com.nordeza.app.tap
import com.nordeza.app.type
import com.nordeza.app.waitFor
import com.nordeza.app.windowTexts
import com.nordeza.app.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Comms between the signed-in app (alpha, tapped on the screen) and a friend's engine (bravo) through the global inbox
 * on the local broker (LocalBroker): the friend's text shows in the thread, and a reply to it, written on the screen,
 * reaches the friend with its quote; a call rings the friend, who answers into the caller's call room.
 */
@RunWith(RobolectricTestRunner::class)
class CommsJobTest {
    @Test
    fun aReplyAndACallReachTheFriend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (a, b) = friends(activity)
        b.sendCommsText("ALPHA", "alpha", "meet at the gate", null)
        tap("Comms")
        waitFor { settle(100); "meet at the gate" in windowTexts() }
        tap("BRAVO")
        tap("meet at the gate", SemanticsActions.OnLongClick)
        tap("Reply")
        type("Message BRAVO...", "on my way")
        tap("Send")
        val sent = thread(b, "alpha").first { it.text == "meet at the gate" }
        waitFor { thread(b, "alpha").any { it.text == "on my way" && !it.isMine && it.replyToId == sent.id && it.replyToPreview == sent.text } }

        a.startCommsCall(a.findFriend("BRAVO", "bravo")!!, false)
        waitFor { b.radioStateFlow.value.incomingCommsCall != null }
        val call = b.answerCall(false)!!
        assertEquals(a.radioStateFlow.value.activeCommsCall!!.roomChannel, call.roomChannel)
        assertEquals(call.roomChannel, b.radioStateFlow.value.channel)
        a.disconnect(); b.disconnect()
    }

    private fun thread(e: NordeZaEngine, key: String) = (e.radioStateFlow.value.commsThreads[key] as CommsThread?)?.messages.orEmpty()
}
