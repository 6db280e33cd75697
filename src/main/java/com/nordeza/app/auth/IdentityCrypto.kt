/*
 * Keeps one persistent EC secp256r1 key pair as Base64 strings in private shared preferences, and
 * signs and verifies UTF-8 text with SHA256withECDSA. The init block loads the stored pair,
 * generates and saves a new one when either half is missing, and backfills a short fingerprint
 * when only that is absent. The private key string is parsed lazily the first time sign needs it.
 * Sign and verify catch their errors, returning an empty string and false.
 */
package com.nordeza.app.auth

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class IdentityCrypto(context: Context) {

    /**
     * A private preferences file holding the public key, private key and fingerprint under the
     * companion's keys.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** NO_WRAP Base64-encoded X.509 EC public key (secp256r1) */
    val publicKeyBase64: String
    /**
     * PKCS#8 key bytes as NO_WRAP Base64, kept as text and parsed later by the lazy privateKey.
     */
    private val privateKeyB64: String
    val fingerprint: String

    // Parsed on first use; null when the stored key is blank or cannot be decoded
    private val privateKey: PrivateKey? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            if (privateKeyB64.isBlank()) null
            else KeyFactory.getInstance("EC")
                .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKeyB64, Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }
    }

    init {
        // If either half of the pair is null or blank, a fresh pair replaces both halves and the
        // fingerprint.
        var pub = prefs.getString(KEY_PUB, null)
        var priv = prefs.getString(KEY_PRIV, null)
        var fp = prefs.getString(KEY_FINGERPRINT, null)

        if (pub.isNullOrBlank() || priv.isNullOrBlank()) {
            try {
                val kpg = KeyPairGenerator.getInstance("EC")
                kpg.initialize(ECGenParameterSpec("secp256r1"))
                val kp = kpg.generateKeyPair()
                pub = Base64.encodeToString(kp.public.encoded, Base64.NO_WRAP)
                priv = Base64.encodeToString(kp.private.encoded, Base64.NO_WRAP)
                // The fingerprint hashes the Base64 text, not the raw key bytes.
                fp = computeFingerprint(pub)
                // apply writes asynchronously, and the values assigned below are used whether or
                // not the write has finished.
                prefs.edit()
                    .putString(KEY_PUB, pub)
                    .putString(KEY_PRIV, priv)
                    .putString(KEY_FINGERPRINT, fp)
                    .apply()
            } catch (e: Exception) {
                // On failure the instance has no key, so sign returns an empty string and the
                // fingerprint reads UNVERIFIED.
                pub = ""
                priv = ""
                fp = "UNVERIFIED"
            }
        } else if (fp.isNullOrBlank()) {
            // Recomputes the fingerprint for a stored pair that lacks one and saves it.
            fp = computeFingerprint(pub)
            prefs.edit().putString(KEY_FINGERPRINT, fp).apply()
        }

        publicKeyBase64 = pub ?: ""
        privateKeyB64 = priv ?: ""
        fingerprint = fp ?: "UNVERIFIED"
    }

    /** Sign data with SHA256withECDSA. Returns NO_WRAP Base64. */
    fun sign(data: String): String {
        // This returns the same empty string as a signing failure, so callers cannot tell the two
        // cases apart.
        val key = privateKey ?: return ""
        return try {
            val sig = Signature.getInstance("SHA256withECDSA")
            sig.initSign(key)
            sig.update(data.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(sig.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            ""
        }
    }

    /** Verify a signature from a remote peer using their NO_WRAP public key Base64. */
    fun verify(data: String, signatureBase64: String, remotePubKeyBase64: String): Boolean {
        // Malformed Base64, a non-EC key or a bad signature all give false instead of throwing.
        return try {
            val pubKey: PublicKey = KeyFactory.getInstance("EC")
                .generatePublic(X509EncodedKeySpec(Base64.decode(remotePubKeyBase64, Base64.NO_WRAP)))
            val sig = Signature.getInstance("SHA256withECDSA")
            sig.initVerify(pubKey)
            sig.update(data.toByteArray(Charsets.UTF_8))
            sig.verify(Base64.decode(signatureBase64, Base64.NO_WRAP))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Example: digest bytes 1A 2B 3C 4D become "1A2B3C4D", which is returned as "1A2B-3C4D"; blank
     * input gives the UNVERIFIED marker.
     */
    private fun computeFingerprint(pubB64: String): String {
        if (pubB64.isBlank()) return "UNVERIFIED"
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(pubB64.toByteArray(Charsets.UTF_8))
        val hex = hash.take(4).joinToString("") { "%02X".format(it) }
        return "${hex.substring(0, 4)}-${hex.substring(4, 8)}"
    }

    companion object {
        /**
         * Changing any of these names makes existing installs find no stored keys, so a new
         * identity is generated.
         */
        private const val PREFS_NAME = "opcomms_crypto_identity"
        private const val KEY_PUB = "ec_pub_b64"
        private const val KEY_PRIV = "ec_priv_b64"
        private const val KEY_FINGERPRINT = "ec_fingerprint"
    }
}
