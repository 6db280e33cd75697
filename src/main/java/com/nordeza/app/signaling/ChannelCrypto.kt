/*
 * Turns a channel name and passphrase into a topic string and an AES key, both hashed with SHA-256
 * from a labelled "channel|passphrase" string, and seals text or byte payloads with AES-GCM under
 * a fresh random 12-byte IV. A caller derives the key once and passes it to the text pair (Base64
 * strings) or the binary pair (version-prefixed frames). The random source and cipher are cached
 * per thread, and every method re-inits the cipher before use. Decryption reports any failure as
 * null rather than throwing.
 */
package com.nordeza.app.signaling

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Derives topic + encryption key from [channel | passphrase].
 *
 * Encrypted text is Base64 of iv(12B) + ciphertext + tag(16B).
 */
internal object ChannelCrypto {
    private const val GCM_IV_LENGTH = 12
    private const val GCM_TAG_BITS = 128
    private const val GCM_TAG_BYTES = 16
    private val HEX_LOWER = "0123456789abcdef".toCharArray()

    /**
     * Per-thread instances avoid sharing one Cipher across threads, since Cipher objects are not
     * thread-safe.
     */
    private val threadRandom = ThreadLocal.withInitial { SecureRandom() }

    private val threadCipher =
        ThreadLocal.withInitial {
            Cipher.getInstance("AES/GCM/NoPadding")
        }

    fun deriveTopic(
        channel: String,
        passphrase: String,
    ): String {
        // The channel is trimmed and lowercased, so "Ops " and "ops" give the same result, while
        // the passphrase is only trimmed and stays case-sensitive.
        val pair =
            channel.trim().lowercase(Locale.ROOT) +
                "|" +
                passphrase.trim()
        // The label prefix differs from the one in deriveKey, so the published topic hash is
        // unrelated to the key bytes.
        val digest =
            sha256(
                "opcomms-topic-v1:$pair",
            )
        val idBuf = CharArray(24)
        var i = 0
        // Hex-encodes the first 12 digest bytes into 24 lowercase characters, high nibble first;
        // for example, byte 0xA7 becomes 'a' then '7'.
        while (i < 12) {
            val b = digest[i].toInt() and 0xFF
            idBuf[i * 2] = HEX_LOWER[b ushr 4]
            idBuf[i * 2 + 1] = HEX_LOWER[b and 0x0F]
            i++
        }
        return "opcomms/p2p/v1/" + String(idBuf)
    }

    fun deriveKey(
        channel: String,
        passphrase: String,
    ): SecretKeySpec {
        val pair =
            channel.trim().lowercase(
                Locale.ROOT,
            ) +
                "|" +
                passphrase.trim()
        // The full 32-byte digest becomes the key, so this is AES-256.
        val km =
            sha256(
                "opcomms-aes-key-v1:$pair",
            )
        return SecretKeySpec(
            km,
            "AES",
        )
    }

    /** Crypto failures are thrown to the caller. */
    fun encrypt(
        plaintext: String,
        key: SecretKeySpec,
    ): String {
        val ptBytes =
            plaintext.toByteArray(
                Charsets.UTF_8,
            )
        // GCM output is as long as the plaintext plus the 16-byte tag, so 5 plaintext bytes need
        // 12 + 5 + 16 = 33 bytes.
        val out = ByteArray(GCM_IV_LENGTH + ptBytes.size + GCM_TAG_BYTES)
        val iv = ByteArray(GCM_IV_LENGTH)
        // Each message gets a new IV, because reusing an IV under one GCM key breaks its secrecy.
        threadRandom.get().nextBytes(iv)
        System.arraycopy(iv, 0, out, 0, GCM_IV_LENGTH)
        val c = threadCipher.get()
        c.init(
            Cipher.ENCRYPT_MODE,
            key,
            GCMParameterSpec(GCM_TAG_BITS, iv),
        )
        val written =
            c.doFinal(
                ptBytes,
                0,
                ptBytes.size,
                out,
                GCM_IV_LENGTH,
            )
        // Encodes the IV plus the bytes doFinal actually wrote.
        return Base64.encodeToString(
            out,
            0,
            written + GCM_IV_LENGTH,
            Base64.NO_WRAP,
        )
    }

    /** @return null on decrypt failure (wrong key or corrupt). */
    fun decrypt(
        encoded: String,
        key: SecretKeySpec,
    ): String? =
        try {
            val raw =
                Base64.decode(
                    encoded,
                    Base64.NO_WRAP,
                )
            // Data of 12 bytes or fewer holds no ciphertext, so it is rejected before the cipher
            // runs.
            if (raw.size <= GCM_IV_LENGTH) {
                null
            } else {
                val c = threadCipher.get()
                c.init(
                    Cipher.DECRYPT_MODE,
                    key,
                    GCMParameterSpec(GCM_TAG_BITS, raw, 0, GCM_IV_LENGTH),
                )
                // doFinal checks the trailing tag; a wrong key or altered data throws, which the
                // catch turns into null.
                val plain = c.doFinal(raw, GCM_IV_LENGTH, raw.size - GCM_IV_LENGTH)
                String(plain, Charsets.UTF_8)
            }
        } catch (_: Exception) {
            null
        }

    private const val BINARY_VERSION = 1

    /**
     * Binary frame: `[version(1)] [iv(12)] [ciphertext] [gcm_tag(16)]`.
     * Same GCM scheme as [encrypt].
     */
    fun encryptBinary(
        plainBytes: ByteArray,
        key: SecretKeySpec,
    ): ByteArray {
        var raw = ByteArray(1 + GCM_IV_LENGTH + plainBytes.size + GCM_TAG_BYTES)
        raw[0] = BINARY_VERSION.toByte()
        val iv = ByteArray(GCM_IV_LENGTH)
        threadRandom.get().nextBytes(iv)
        System.arraycopy(iv, 0, raw, 1, GCM_IV_LENGTH)
        val c = threadCipher.get()
        c.init(
            Cipher.ENCRYPT_MODE,
            key,
            GCMParameterSpec(GCM_TAG_BITS, iv),
        )
        // total counts the version byte, the IV and the bytes written; copyOf trims the array only
        // if fewer bytes were written than reserved.
        val total = c.doFinal(plainBytes, 0, plainBytes.size, raw, 1 + GCM_IV_LENGTH) + 1 + GCM_IV_LENGTH
        if (total != raw.size) {
            raw = raw.copyOf(total)
        }
        return raw
    }

    /** @return plaintext bytes, or null on wrong key / corruption / wrong version. */
    fun decryptBinary(
        packet: ByteArray,
        offset: Int,
        length: Int,
        key: SecretKeySpec,
    ): ByteArray? {
        // Frames of 13 bytes or fewer, or frames with an unknown version byte, are rejected
        // without touching the cipher.
        if (length <= 1 + GCM_IV_LENGTH || packet[offset] != BINARY_VERSION.toByte()) return null
        return try {
            val c = threadCipher.get()
            c.init(
                Cipher.DECRYPT_MODE,
                key,
                GCMParameterSpec(GCM_TAG_BITS, packet, offset + 1, GCM_IV_LENGTH),
            )
            val ctOffset = offset + 1 + GCM_IV_LENGTH
            c.doFinal(packet, ctOffset, length - (1 + GCM_IV_LENGTH))
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A new MessageDigest is created per call, so no digest state is shared between threads.
     */
    private fun sha256(input: String): ByteArray =
        MessageDigest
            .getInstance("SHA-256")
            .digest(
                input.toByteArray(Charsets.UTF_8),
            )
}
