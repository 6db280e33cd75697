/*
 * Two Robolectric tests drive one NordeZaEngine directly, calling its signal and chunk handlers
 * without a broker, and then read the results from its messageStore and radioStateFlow. JUnit
 * builds a new instance for each test, so each test gets its own engine and AccountManager. The
 * file test must send the COMMS_FILE_META signal first, so that the thread and the file record
 * exist before any chunk arrives. The call test rings with a COMMS_CALL signal and then answers it
 * on the same engine.
 */
package app.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the engine's jobs rest on: comms chunk framing and reassembly, and ringing/answering a call. */
@RunWith(RobolectricTestRunner::class)
class EngineRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val engine = NordeZaEngine(app, AccountManager(app))

    @Test
    fun framedChunksReassembleTheFileInItsOrderAndOthersAreRefused() {
        // At csz 100, a size of 150 gives tot 2: chunk 0 carries bytes 0..99 and chunk 1 carries
        // bytes 100..149.
        val data = ByteArray(150) { it.toByte() }
        engine.handleSignal(SignalMessage(com.nordeza.app.signaling.SignalType.COMMS_FILE_META, "peer-a", "ALPHA", null, null, null, null, null, null,
            """{"u":"alpha","id":"m1","fid":"file-1","name":"a.bin","mime":"application/octet-stream","size":150,"tot":2,"csz":100}""",
            1L, "m1", null, null, null), false)
        // A bare 120-byte array that encodeCommsBinaryChunk did not frame must not count as a
        // comms chunk.
        assertFalse(engine.isCommsBinaryChunk(ByteArray(120)))
        // The second chunk first: reassembly places each chunk by its index.
        engine.handleIncomingCommsBinaryChunk(engine.encodeCommsBinaryChunk("file-1", 1, 2, 100, "ALPHA", "alpha", data.copyOfRange(100, 150)))
        // Only one of the two chunks has arrived, so the file is not yet local.
        assertFalse(engine.messageStore.findThreadByFileId("file-1")!!.files[0].isAvailableLocally)
        engine.handleIncomingCommsBinaryChunk(engine.encodeCommsBinaryChunk("file-1", 0, 2, 100, "ALPHA", "alpha", data.copyOfRange(0, 100)))
        val thread = engine.messageStore.findThreadByFileId("file-1")!!
        assertTrue(thread.files[0].isAvailableLocally)
        assertArrayEquals(data, engine.messageStore.finishedFile(thread.threadKey, "file-1")!!.readBytes())
    }

    @Test
    fun anAnsweredCallLeavesTheRingingAndJoinsTheCallRoom() {
        // The room and pass come from the JSON payload; the checks below expect that room as both
        // the ringing call's roomChannel and, after answering, the engine's channel.
        val ring = SignalMessage(com.nordeza.app.signaling.SignalType.COMMS_CALL, "peer-b", "BRAVO", null, null, null, null, null, null,
            """{"u":"bravo","cid":"c1","room":"call-room","pass":"p","video":false}""", System.currentTimeMillis(), null, null, null, null)
        engine.handleSignal(ring, false)
        assertEquals("call-room", engine.radioStateFlow.value.incomingCommsCall!!.roomChannel)
        val call = engine.answerCall(false)!!
        assertNull(engine.radioStateFlow.value.incomingCommsCall)
        assertEquals(CallStateEvent.ANSWERED, engine.callEvents.value)
        assertEquals("call-room", engine.radioStateFlow.value.channel)
        assertEquals("BRAVO", call.friendCallsign)
    }
}
