/*
 * Checks SignalMessage's JSON form. A message with every field set, or one built from three
 * arguments and a timestamp, survives toJson then fromJson unchanged, and absent fields are left
 * out rather than written as null. fromJson gives null for text that is not JSON, an unknown type,
 * a missing "from" or an "mline" that is not a number.
 */
package com.nordeza.app.signaling

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalMessageTest {
    @Test
    fun jsonRoundTripKeepsEveryFieldAndLeavesNullsOut() {
        val full = SignalMessage(
            SignalType.CHAT, "peer-1", "ALPHA", "peer-2", "v=0", "cand", "0", 1, true, "hello",
            1234L, "m1", "m0", "BRAVO", "earlier",
        )
        assertEquals(full, SignalMessage.fromJson(full.toJson()))
        val bare = SignalMessage(SignalType.HELLO, "peer-1", "ALPHA", timestamp = 5L)
        assertFalse(bare.toJson().contains("null"))
        assertEquals(bare, SignalMessage.fromJson(bare.toJson()))
    }

    @Test
    fun malformedOrUnknownMessagesAreRefusedAndDefaultsApply() {
        assertNull(SignalMessage.fromJson("not json"))
        assertNull(SignalMessage.fromJson("""{"t":"NOPE","from":"a"}"""))
        assertNull(SignalMessage.fromJson("""{"t":"PING"}"""))
        assertNull(SignalMessage.fromJson("""{"t":"PING","from":"a","mline":"x"}"""))
        // A blank id reads back as a null msgId, and a missing callsign falls back to "UNIT".
        val m = SignalMessage.fromJson("""{"t":"PING","from":"a","id":" ","ts":7}""")!!
        assertEquals("UNIT", m.fromCallsign)
        assertNull(m.msgId)
        assertEquals(7L, m.timestamp)
    }
}
