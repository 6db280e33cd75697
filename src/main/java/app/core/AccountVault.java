package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The account server client's crypto: the handle hash the server knows an account by, and the keys derived
 * from username and password (PBKDF2-HMAC-SHA256 over the account's salt).
 */
public final class AccountVault {
    public static final SecureRandom random = new SecureRandom();

    private AccountVault() {
    }

    /** SHA-256 of "opcomms-handle:" + the lower-cased, trimmed username, as 64 hex digits. */
    public static String handleHash(String username) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String handle = username.trim().toLowerCase(Locale.ROOT);
            return hex(digest.digest(("opcomms-handle:" + handle).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Derives 96 bytes with PBKDF2-HMAC-SHA256 from the password, salted with the username and the hex salt,
     * and splits them into the auth key, the vault key and the secret (64 hex digits each).
     */
    public static AccountKeys deriveCredentials(String username, String password, String salt, int iterations) {
        try {
            String handle = username.trim().toLowerCase(Locale.ROOT);
            byte[] saltBytes = ("opcomms-zk:" + handle + ":" + salt).getBytes(StandardCharsets.UTF_8);
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), saltBytes, iterations, 96 * 8);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            spec.clearPassword();
            return new AccountKeys(salt, iterations, handleHash(username), hex(Arrays.copyOfRange(key, 0, 32)),
                    hex(Arrays.copyOfRange(key, 32, 64)), hex(Arrays.copyOfRange(key, 64, 96)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
