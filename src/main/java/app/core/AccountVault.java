package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.core.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account server client and its crypto: the handle hash the server knows an account by, the keys derived
 * from username and password (PBKDF2-HMAC-SHA256 over the account's salt), the vault and recovery-key
 * encryption (AES-256-GCM, base64 of nonce + ciphertext, with a purpose-and-handle associated data), and the
 * JSON requests to the account server, whose base URL is the system property "radio.account.url" (none set:
 * every request ends ApiOffline).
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

    /** Base URL of the account server. */
    public static final String ACCOUNT_URL_PROPERTY = "radio.account.url";
    /** PBKDF2 iterations for new keys. */
    public static final int KDF_ITERATIONS = 210000;

    /** 16 random bytes as 32 lower-case hex digits (a fresh KDF salt). */
    public static String generateRandomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    // ---- vault and recovery-key crypto ----------------------------------------------------------

    /** AES-256-GCM: base64 (no wrap) of the 12-byte nonce followed by the ciphertext and tag. */
    public static String encrypt(byte[] plain, byte[] key, byte[] aad) {
        try {
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(nonce, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens what encrypt sealed; null when the text, key or associated data does not match. */
    public static byte[] decrypt(String sealedB64, byte[] key, byte[] aad) {
        try {
            byte[] in = Base64.getDecoder().decode(sealedB64.trim());
            if (in.length <= 12 + 16) return null;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, 12));
            cipher.updateAAD(aad);
            return cipher.doFinal(in, 12, in.length - 12);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] aad(String purpose, String handleHash) {
        return (purpose + handleHash.trim().toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8);
    }

    /** The vault JSON sealed with the account's vault key, bound to its handle hash. */
    public static String encryptVaultBlob(String json, AccountKeys keys) {
        return encrypt(json.getBytes(StandardCharsets.UTF_8), unhex(keys.vaultKey), aad("opcomms-vault-v1:", keys.handleHash));
    }

    /** The vault JSON from a blob sealed by encryptVaultBlob; null when it does not open with these keys. */
    public static String decryptVaultBlob(String blob, AccountKeys keys) {
        if (blob == null || blob.trim().isEmpty()) return null;
        byte[] key = unhex(keys.vaultKey);
        if (key == null || key.length != 32) return null;
        byte[] plain = decrypt(blob, key, aad("opcomms-vault-v1:", keys.handleHash));
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * The vault key (64 hex digits) sealed with the recovery wrap key (base64 of 32 bytes), bound to the handle
     * hash; null when either key is malformed.
     */
    public static String wrapVaultKey(String vaultKeyHex, String recoveryWrapKeyB64, String handleHash) {
        try {
            byte[] wrapKey = Base64.getDecoder().decode(recoveryWrapKeyB64.trim());
            byte[] vaultKey = unhex(vaultKeyHex);
            if (wrapKey.length != 32 || vaultKey == null || vaultKey.length != 32) return null;
            return encrypt(vaultKey, wrapKey, aad("opcomms-rec-wrap-v1:", handleHash));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The subkeys of a recovery key (64 hex digits): the key that proves it to the server and the key that wraps
     * the vault key, each HMAC-SHA256 of a purpose label under the recovery key. Null when the key is malformed.
     */
    public static RecoverySubkeys parseRecoveryKey(String recoveryKeyHex) {
        if (recoveryKeyHex == null) return null;
        String key = recoveryKeyHex.trim().toLowerCase(Locale.ROOT);
        byte[] bytes = key.length() == 64 ? unhex(key) : null;
        if (bytes == null) return null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
            String authKey = hex(mac.doFinal("opcomms-rec-auth-v1".getBytes(StandardCharsets.UTF_8)));
            String wrapKey = Base64.getEncoder().encodeToString(mac.doFinal("opcomms-rec-wrap-v1".getBytes(StandardCharsets.UTF_8)));
            return new RecoverySubkeys(key, authKey, wrapKey);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- account server requests -----------------------------------------------------------------

    /**
     * POSTs the request to the account server: a 2xx reply is ApiOk with its JSON body, any other status ApiError
     * with the reply's "error" (else "http_" + status), a missing server or a network failure ApiOffline.
     */
    public static ApiResult postJson(String path, JSONObject request) {
        String base = System.getProperty(ACCOUNT_URL_PROPERTY, "");
        if (base == null || base.isBlank()) {
            return new ApiOffline("Account server not configured");
        }
        Pair<Integer, String> reply;
        try {
            reply = EntitlementManager.postJson(null, base.replaceAll("/+$", "") + path, request.toString());
        } catch (IOException e) {
            return new ApiOffline(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
        } catch (Exception e) {
            return new ApiOffline(e.toString());
        }
        int status = reply.first;
        String text = reply.second;
        JSONObject body;
        try {
            body = new JSONObject(text == null || text.trim().isEmpty() ? "{}" : text);
        } catch (JSONException e) {
            if (status >= 200 && status < 300) return new ApiOffline("Bad reply from account server");
            body = new JSONObject();
        }
        if (status >= 200 && status < 300) {
            return new ApiOk(body);
        }
        return new ApiError(status, body.optString("error", "http_" + status));
    }

    /**
     * Asks whether an account exists for the handle hash and with which KDF salt and iterations: ApiOk with a
     * RecoveryStatus (also when the server answers account_not_found), else the failure.
     */
    public static ApiResult requestChallenge(String handleHash) {
        JSONObject request = new JSONObject();
        try {
            request.put("handleHash", handleHash);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiResult result = postJson("/account/challenge", request);
        if (result instanceof ApiOk) {
            JSONObject body = (JSONObject) ((ApiOk) result).value;
            return new ApiOk(new RecoveryStatus(body.optBoolean("exists", false), body.optString("kdfSalt", ""),
                    body.optInt("kdfIter", KDF_ITERATIONS)));
        }
        if (result instanceof ApiError && ((ApiError) result).status == 404) {
            return new ApiOk(new RecoveryStatus(false, "", 0));
        }
        return result;
    }

    /** Registers a new account with its keys and first vault; ApiOk carries the VaultResponse (rev, updatedAt). */
    public static ApiResult register(AccountKeys keys, String vaultBlob, long now) {
        JSONObject request = new JSONObject();
        try {
            request.put("handleHash", keys.handleHash);
            request.put("authKey", keys.authKey);
            request.put("kdfSalt", keys.kdfSalt);
            request.put("kdfIter", keys.kdfIterations);
            request.put("vaultBlob", vaultBlob);
            request.put("updatedAt", now);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiResult result = postJson("/account/register", request);
        if (!(result instanceof ApiOk)) return result;
        JSONObject body = (JSONObject) ((ApiOk) result).value;
        return new ApiOk(new VaultResponse(body.optInt("rev", 1), body.optLong("updatedAt", now), vaultBlob, false,
                keys.kdfSalt, keys.kdfIterations, body.optBoolean("hasRecoveryKey", false), body.optLong("recoveryUpdatedAt", 0L), 0));
    }

    /**
     * Proves the keys to the server and fetches the whole vault (a pull without sinceRev); ApiOk carries the
     * VaultResponse, a wrong password comes back as ApiError 401.
     */
    public static ApiResult login(AccountKeys keys) {
        JSONObject request = new JSONObject();
        try {
            request.put("handleHash", keys.handleHash);
            request.put("authKey", keys.authKey);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiResult result = postJson("/account/vault/pull", request);
        if (!(result instanceof ApiOk)) return result;
        JSONObject body = (JSONObject) ((ApiOk) result).value;
        return new ApiOk(new VaultResponse(body.optInt("rev", 0), body.optLong("updatedAt", System.currentTimeMillis()),
                body.optString("vaultBlob", ""), false, keys.kdfSalt, keys.kdfIterations,
                body.optBoolean("hasRecoveryKey", false), body.optLong("recoveryUpdatedAt", 0L), 0));
    }

    /** Stores a new vault blob over revision baseRev; ApiOk carries the VaultResponse with the new revision. */
    public static ApiResult pushVault(AccountKeys keys, int baseRev, String vaultBlob, long now) {
        JSONObject request = new JSONObject();
        try {
            request.put("handleHash", keys.handleHash);
            request.put("authKey", keys.authKey);
            request.put("baseRev", baseRev);
            request.put("vaultBlob", vaultBlob);
            request.put("updatedAt", now);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiResult result = postJson("/account/vault/push", request);
        if (!(result instanceof ApiOk)) return result;
        JSONObject body = (JSONObject) ((ApiOk) result).value;
        return new ApiOk(new VaultResponse(body.optInt("rev", baseRev + 1), body.optLong("updatedAt", now), vaultBlob, false,
                keys.kdfSalt, keys.kdfIterations, body.optBoolean("hasRecoveryKey", false), body.optLong("recoveryUpdatedAt", 0L), 0));
    }

    /** Sets the account's recovery key on the server: its auth key and the vault key wrapped by it. */
    public static ApiResult pushRecoveryWrap(AccountKeys keys, String recoveryAuthKeyHex, String recoveryVaultKeyWrap) {
        JSONObject request = new JSONObject();
        try {
            request.put("handleHash", keys.handleHash);
            request.put("authKey", keys.authKey);
            request.put("recoveryAuthKey", recoveryAuthKeyHex.trim().toLowerCase(Locale.ROOT));
            request.put("recoveryVaultKeyWrap", recoveryVaultKeyWrap);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return postJson("/account/recover/set", request);
    }

    /**
     * Merges this device's vault with the server's: the server's fields win (it is what the other devices
     * share), where it lacks a field or has it empty this device's value is kept, contacts are the union by name
     * (ignoring case, the server's entry first), and "updatedAt" and "recoveryUpdatedAt" take the later value.
     */
    public static JSONObject mergeVaults(JSONObject local, JSONObject remote) {
        try {
            JSONObject newer = remote;
            JSONObject older = local;
            JSONObject merged = new JSONObject();
            for (Iterator<String> it = older.keys(); it.hasNext(); ) {
                String key = it.next();
                merged.put(key, older.get(key));
            }
            for (Iterator<String> it = newer.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = newer.get(key);
                if (value instanceof String && ((String) value).isEmpty() && merged.has(key)) continue;
                merged.put(key, value);
            }
            LinkedHashMap<String, Object> contacts = new LinkedHashMap<>();
            for (JSONObject side : new JSONObject[]{newer, older}) {
                JSONArray array = side.optJSONArray("contacts");
                if (array == null) continue;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject contact = array.optJSONObject(i);
                    if (contact == null) continue;
                    String name = contact.optString("n", "").trim().toLowerCase(Locale.ROOT);
                    if (!name.isEmpty() && !contacts.containsKey(name)) contacts.put(name, contact);
                }
            }
            if (local.has("contacts") || remote.has("contacts")) {
                merged.put("contacts", new JSONArray(contacts.values()));
            }
            merged.put("updatedAt", Math.max(local.optLong("updatedAt", 0L), remote.optLong("updatedAt", 0L)));
            if (local.has("recoveryUpdatedAt") || remote.has("recoveryUpdatedAt")) {
                merged.put("recoveryUpdatedAt", Math.max(local.optLong("recoveryUpdatedAt", 0L), remote.optLong("recoveryUpdatedAt", 0L)));
            }
            return merged;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hex digits to bytes; null when the text is not an even run of hex digits. */
    private static byte[] unhex(String text) {
        if (text == null) return null;
        String s = text.trim();
        if (s.length() % 2 != 0) return null;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
