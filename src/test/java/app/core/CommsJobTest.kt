package app.core

import com.nordeza.app.station
import com.nordeza.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Comms through two engines and the global inbox on the local broker (LocalBroker): a text reaches the friend's
 * thread, and a call rings the friend, who answers into the caller's call room.
 */
@RunWith(RobolectricTestRunner::class)
class CommsJobTest {
    @Test
    fun aTextAndACallReachTheFriend() {
        val app = RuntimeEnvironment.getApplication()
        val a = station(NordeZaEngine(app, AccountManager(app)), "alpha")
        val b = station(NordeZaEngine(app, AccountManager(app)), "bravo")
        a.joinChannel("ALPHA-HOME", "")
        b.joinChannel("BRAVO-HOME", "")
        Thread.sleep(1500)
        a.sendCommsText("BRAVO", "bravo", "meet at the gate", null)
        waitFor { b.radioStateFlow.value.commsThreads.values.any { t -> (t as CommsThread).messages.any { it.text == "meet at the gate" && !it.isMine } } }

        ContactStore.addOrUpdateContact(a.clock, "BRAVO", "", "", "bravo", 0)
        a.startCommsCall(a.findFriend("BRAVO", "bravo")!!, false)
        waitFor { b.radioStateFlow.value.incomingCommsCall != null }
        val call = b.answerCall(false)!!
        assertEquals(a.radioStateFlow.value.activeCommsCall!!.roomChannel, call.roomChannel)
        assertEquals(call.roomChannel, b.radioStateFlow.value.channel)
    }
}
