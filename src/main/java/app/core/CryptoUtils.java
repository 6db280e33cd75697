/*
 * Symmetric encryption and channel-derived names for shared channels. Both the AES key and the
 * topic name are SHA-256 digests of the trimmed, lowercased channel joined by a bar to the trimmed
 * passphrase, each under its own fixed prefix. Two peers that enter the same channel and
 * passphrase therefore derive the same key and topic without exchanging them. encrypt and decrypt
 * use AES-GCM with a random 12-byte nonce stored in front of the ciphertext and Base64 around the
 * whole. Each thread gets its own Cipher and SecureRandom through the thread-locals, since a
 * Cipher instance holds per-call state.
 */
package app.core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final ThreadLocal cipherLocal = ThreadLocal.withInitial(new CryptoSupplier(1));
    public static final ThreadLocal secureRandomLocal = ThreadLocal.withInitial(new CryptoSupplier(0));

    /**
     * Returns null instead of throwing for any failure, including bad Base64, input too short to
     * hold a nonce, a wrong key or a failed tag check. Callers cannot tell these cases apart.
     */
    public static String decrypt(String base64Input, SecretKeySpec key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            byte[] decoded = Base64.decode(base64Input, 2);
            // The first 12 bytes hold the GCM nonce.
            if (decoded.length <= 12) {
                return null;
            }
            Cipher cipher = (Cipher) cipherLocal.get();
            Intrinsics.checkNotNull(cipher);
            // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length must match the one used by
            // encrypt, and the IV is read directly from the first 12 decoded bytes.
            cipher.init(2, key, new GCMParameterSpec(128, decoded, 0, 12));
            byte[] decryptedBytes = cipher.doFinal(decoded, 12, decoded.length - 12);
            Intrinsics.checkNotNullExpressionValue(decryptedBytes, "doFinal(...)");
            return new String(decryptedBytes, Charsets.a);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Channel case and surrounding spaces are ignored, while passphrase case is kept. For example,
     * channel " Alpha" with passphrase "x " and channel "alpha" with passphrase "x" give the same
     * key. The 32-byte digest yields a 256-bit AES key.
     */
    public static SecretKeySpec deriveAesKey(String channel, String passphrase) {
        try {
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(passphrase, "passphrase");
            String input = "opcomms-aes-key-v1:" + StringUtils.trim(channel).toString().toLowerCase(Locale.ROOT) + "|" + StringUtils.trim(passphrase).toString();
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return new SecretKeySpec(digest, "AES");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String deriveTopicName(String channel, String passphrase) {
        try {
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(passphrase, "passphrase");
            // Uses a different prefix from deriveAesKey, so the same channel and passphrase hash
            // to a different digest than the key.
            String input = "opcomms-topic-v1:" + StringUtils.trim(channel).toString().toLowerCase(Locale.ROOT) + "|" + StringUtils.trim(passphrase).toString();
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Hex-encode the first 12 digest bytes.
            char[] chars = new char[24];
            for (int i = 0; i < 12; i++) {
                int value = digest[i] & 0xff;
                int pos = i * 2;
                // The high nibble comes first, so a byte of 0xAB becomes the characters a then b;
                // the result is always 24 hex characters after the path prefix.
                chars[pos] = HEX_DIGITS[value >>> 4];
                chars[pos + 1] = HEX_DIGITS[value & 15];
            }
            return "opcomms/p2p/v1/" + new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String encrypt(String plaintext, SecretKeySpec key) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            byte[] bytes = plaintext.getBytes(Charsets.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Output layout: 12-byte nonce, then ciphertext with the 16-byte tag.
            byte[] output = new byte[(bytes.length + 28)];
            byte[] nonce = new byte[12];
            SecureRandom secureRandom = (SecureRandom) secureRandomLocal.get();
            Intrinsics.checkNotNull(secureRandom);
            secureRandom.nextBytes(nonce);
            System.arraycopy(nonce, 0, output, 0, 12);
            Cipher cipher = (Cipher) cipherLocal.get();
            Intrinsics.checkNotNull(cipher);
            // Mode 1 is Cipher.ENCRYPT_MODE. A fresh nonce is drawn for every call, so encrypting
            // the same text twice gives different output.
            cipher.init(1, key, new GCMParameterSpec(128, nonce));
            int length = bytes.length;
            // The doFinal return value plus 12 covers the nonce and everything the cipher actually
            // wrote.
            String encodeToString = Base64.encodeToString(output, 0, cipher.doFinal(bytes, 0, length, output, 12) + 12, 2);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            return encodeToString;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
