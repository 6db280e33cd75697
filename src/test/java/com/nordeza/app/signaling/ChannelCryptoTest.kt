/*
 * Checks ChannelCrypto's key and topic derivation from a channel name and a passphrase. It also
 * checks sealing text into Base64 envelopes and bytes into versioned binary frames, and that every
 * tampered, wrongly keyed, truncated or malformed input gives null instead of throwing.
 * Robolectric runs the tests so that android.util.Base64 works on the JVM.
 */
package com.nordeza.app.signaling

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelCryptoTest {
    private val key = ChannelCrypto.deriveKey("Alpha", "secret")

    @Test
    fun topicAndKeyIgnoreChannelCaseAndSpacesButNotPassphraseCase() {
        val topic = ChannelCrypto.deriveTopic("Alpha", "secret")
        assertTrue(topic.matches(Regex("opcomms/p2p/v1/[0-9a-f]{24}")))
        // The channel name is trimmed and case-folded, but the passphrase is only trimmed. So "
        // alpha " matches "Alpha" and " secret " matches "secret", while "Secret" gives another
        // topic.
        assertEquals(topic, ChannelCrypto.deriveTopic("  alpha ", " secret "))
        assertNotEquals(topic, ChannelCrypto.deriveTopic("Alpha", "Secret"))
        assertNotEquals(topic, ChannelCrypto.deriveTopic("Bravo", "secret"))
        assertEquals(32, key.encoded.size)
        assertArrayEquals(key.encoded, ChannelCrypto.deriveKey("ALPHA ", "secret").encoded)
    }

    @Test
    fun textEnvelopeRoundTripsAndRefusesTamperingAndWrongKey() {
        val sealed = ChannelCrypto.encrypt("over ✓", key)
        // Sealing the same text twice gives different output, so each call draws fresh randomness.
        assertNotEquals(sealed, ChannelCrypto.encrypt("over ✓", key))
        // The "✓" takes three UTF-8 bytes, so the text is 8 bytes and the decoded envelope is 12 +
        // 8 + 16 = 36 bytes, a fixed 28-byte overhead.
        assertEquals(12 + "over ✓".toByteArray().size + 16, Base64.decode(sealed, Base64.NO_WRAP).size)
        assertEquals("over ✓", ChannelCrypto.decrypt(sealed, key))

        val raw = Base64.decode(sealed, Base64.NO_WRAP)
        raw[raw.size - 1] = (raw[raw.size - 1].toInt() xor 1).toByte()
        assertNull(ChannelCrypto.decrypt(Base64.encodeToString(raw, Base64.NO_WRAP), key))
        assertNull(ChannelCrypto.decrypt(sealed, ChannelCrypto.deriveKey("Alpha", "other")))
        // Twelve bytes hold only the prefix, with no body or trailer, so an envelope that is too
        // short is refused.
        assertNull(ChannelCrypto.decrypt(Base64.encodeToString(ByteArray(12), Base64.NO_WRAP), key))
        assertNull(ChannelCrypto.decrypt("not base64 !", key))
    }

    @Test
    fun binaryFrameRoundTripsAtAnOffsetAndRefusesOtherVersionsAndTampering() {
        val plain = byteArrayOf(1, 2, 3, 4, 5)
        val frame = ChannelCrypto.encryptBinary(plain, key)
        assertEquals(1, frame[0].toInt())
        assertEquals(1 + 12 + plain.size + 16, frame.size)
        val padded = byteArrayOf(9, 9) + frame
        assertArrayEquals(plain, ChannelCrypto.decryptBinary(padded, 2, frame.size, key))

        assertNull(ChannelCrypto.decryptBinary(frame, 0, frame.size, ChannelCrypto.deriveKey("Alpha", "other")))
        // Byte 20 lies past the 1-byte version and the 12-byte prefix, inside the 5 + 16 sealed
        // bytes that follow.
        val tampered = frame.copyOf().also { it[20] = (it[20].toInt() xor 1).toByte() }
        assertNull(ChannelCrypto.decryptBinary(tampered, 0, tampered.size, key))
        val otherVersion = frame.copyOf().also { it[0] = 2 }
        assertNull(ChannelCrypto.decryptBinary(otherVersion, 0, otherVersion.size, key))
        // Length 13 stops right after the version byte and the prefix.
        assertNull(ChannelCrypto.decryptBinary(frame, 0, 13, key))
    }
}
