/*
 * Stand-in (not part of the app) for the account and vault server that app.core.AccountVault and the account
 * coroutines speak to under the setting radio.account.url (POST /account/...): it keeps, in memory, each account's
 * handle hash, KDF salt and iterations, a hash of its auth key, its encrypted vault blob with a revision, and its
 * recovery key (a hash of the recovery auth key and the vault key wrapped by it). It never sees a password or a key
 * that opens a vault: it only compares what the client proves and stores what the client sealed.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The account/vault server: challenge, register, vault pull/push, password change, recovery set/pull/complete. */
public final class AccountServer extends JsonServer {
    /** Failed recovery proofs allowed per account in RECOVERY_WINDOW_MS before it answers 429. */
    static final int RECOVERY_ATTEMPTS = 5;
    static final long RECOVERY_WINDOW_MS = 15 * 60 * 1000L;

    static final class Account {
        String kdfSalt;
        int kdfIter;
        byte[] authHash;
        String vaultBlob;
        int rev;
        long updatedAt;
        byte[] recoveryAuthHash;
        String recoveryVaultKeyWrap;
        long recoveryUpdatedAt;
        int failedRecoveries;
        long failedSince;
    }

    private final Map<String, Account> accounts = new HashMap<>();

    @Override
    protected synchronized Reply handle(String method, String path, JSONObject body) throws JSONException {
        if (!"POST".equals(method)) return error(405, "method_not_allowed");
        if (body == null) return error(400, "bad_json");
        String handle = body.optString("handleHash", "").trim().toLowerCase(Locale.ROOT);
        if (!isHex(handle, 64)) return error(400, "bad_handle");
        Account account = accounts.get(handle);
        switch (path) {
            case "/account/challenge":
                if (account == null) return ok(new JSONObject().put("exists", false));
                return ok(new JSONObject().put("exists", true).put("kdfSalt", account.kdfSalt).put("kdfIter", account.kdfIter));
            case "/account/register":
                return register(handle, account, body);
            case "/account/vault/pull":
            case "/account/vault/push":
            case "/account/recover/set":
            case "/account/password": {
                if (account == null) return error(404, "account_not_found");
                String key = body.optString(path.equals("/account/password") ? "oldAuthKey" : "authKey", "");
                if (!matches(account.authHash, key)) return error(401, "invalid_credentials");
                switch (path) {
                    case "/account/vault/pull":
                        return pull(account, body);
                    case "/account/vault/push":
                        return push(account, body);
                    case "/account/recover/set":
                        return setRecovery(account, body);
                    default:
                        return changePassword(account, body);
                }
            }
            case "/account/recover/pull":
            case "/account/recover/complete": {
                if (account == null) return error(404, "account_not_found");
                if (account.recoveryAuthHash == null) return error(404, "recovery_not_configured");
                long now = System.currentTimeMillis();
                if (now - account.failedSince > RECOVERY_WINDOW_MS) {
                    account.failedRecoveries = 0;
                    account.failedSince = now;
                }
                if (account.failedRecoveries >= RECOVERY_ATTEMPTS) return error(429, "too_many_attempts");
                if (!matches(account.recoveryAuthHash, body.optString("recoveryAuthKey", ""))) {
                    account.failedRecoveries++;
                    return error(401, "invalid_recovery_key");
                }
                if (path.equals("/account/recover/pull")) {
                    return ok(new JSONObject().put("rev", account.rev).put("updatedAt", account.updatedAt)
                            .put("vaultBlob", account.vaultBlob).put("recoveryVaultKeyWrap", account.recoveryVaultKeyWrap));
                }
                return completeRecovery(account, body);
            }
            default:
                return error(404, "not_found");
        }
    }

    private Reply register(String handle, Account existing, JSONObject body) throws JSONException {
        if (existing != null) return error(409, "username_taken");
        Account account = new Account();
        Reply bad = setKeys(account, body.optString("kdfSalt", ""), body.optInt("kdfIter", 0), body.optString("authKey", ""),
                body.optString("vaultBlob", ""));
        if (bad != null) return bad;
        account.rev = 1;
        account.updatedAt = time(body);
        accounts.put(handle, account);
        return ok(state(account));
    }

    /** The whole vault, or "unchanged" when the client already has revision sinceRev or later. */
    private Reply pull(Account account, JSONObject body) throws JSONException {
        JSONObject reply = state(account);
        if (body.has("sinceRev") && body.optInt("sinceRev", 0) >= account.rev) {
            return ok(reply.put("unchanged", true));
        }
        return ok(reply.put("vaultBlob", account.vaultBlob));
    }

    /** Stores a new blob only over the revision it was made from. */
    private Reply push(Account account, JSONObject body) throws JSONException {
        String blob = body.optString("vaultBlob", "").trim();
        if (blob.isEmpty()) return error(400, "missing_vault");
        if (body.optInt("baseRev", -1) != account.rev) {
            return new Reply(409, new JSONObject().put("error", "rev_conflict").put("rev", account.rev));
        }
        account.vaultBlob = blob;
        account.rev++;
        account.updatedAt = time(body);
        return ok(state(account));
    }

    private Reply setRecovery(Account account, JSONObject body) throws JSONException {
        String recoveryAuthKey = body.optString("recoveryAuthKey", "").trim().toLowerCase(Locale.ROOT);
        String wrap = body.optString("recoveryVaultKeyWrap", "").trim();
        if (!isHex(recoveryAuthKey, 64) || wrap.isEmpty()) return error(400, "bad_recovery_key");
        account.recoveryAuthHash = hash(recoveryAuthKey);
        account.recoveryVaultKeyWrap = wrap;
        account.recoveryUpdatedAt = System.currentTimeMillis();
        return ok(state(account).put("ok", true));
    }

    /**
     * New keys and the vault re-sealed under them. A recovery key stays only with a wrap of the new vault key
     * (the old wrap no longer opens the vault).
     */
    private Reply changePassword(Account account, JSONObject body) throws JSONException {
        Account next = copy(account);
        Reply bad = setKeys(next, body.optString("newKdfSalt", ""), body.optInt("newKdfIter", 0), body.optString("newAuthKey", ""),
                body.optString("vaultBlob", ""));
        if (bad != null) return bad;
        String wrap = body.optString("recoveryVaultKeyWrap", "").trim();
        if (wrap.isEmpty()) {
            next.recoveryAuthHash = null;
            next.recoveryVaultKeyWrap = null;
        } else if (next.recoveryAuthHash != null) {
            next.recoveryVaultKeyWrap = wrap;
            next.recoveryUpdatedAt = System.currentTimeMillis();
        }
        next.rev++;
        next.updatedAt = System.currentTimeMillis();
        commit(account, next);
        return ok(state(account));
    }

    /** After a recovery proof: new keys, the vault re-sealed under them, and the new vault key wrapped again. */
    private Reply completeRecovery(Account account, JSONObject body) throws JSONException {
        Account next = copy(account);
        Reply bad = setKeys(next, body.optString("newKdfSalt", ""), body.optInt("newKdfIter", 0), body.optString("newAuthKey", ""),
                body.optString("vaultBlob", ""));
        if (bad != null) return bad;
        String wrap = body.optString("newRecoveryVaultKeyWrap", "").trim();
        if (wrap.isEmpty()) return error(400, "missing_recovery_wrap");
        next.recoveryVaultKeyWrap = wrap;
        next.recoveryUpdatedAt = System.currentTimeMillis();
        next.failedRecoveries = 0;
        next.rev++;
        next.updatedAt = next.recoveryUpdatedAt;
        commit(account, next);
        return ok(state(account));
    }

    /** Checks and sets salt, iterations, auth key (kept as its hash) and vault; the error reply, or null. */
    private static Reply setKeys(Account account, String salt, int iter, String authKey, String blob) {
        String key = authKey.trim().toLowerCase(Locale.ROOT);
        if (salt.trim().isEmpty() || iter <= 0 || !isHex(key, 64)) return error(400, "bad_keys");
        if (blob.trim().isEmpty()) return error(400, "missing_vault");
        account.kdfSalt = salt.trim();
        account.kdfIter = iter;
        account.authHash = hash(key);
        account.vaultBlob = blob.trim();
        return null;
    }

    private static JSONObject state(Account account) throws JSONException {
        return new JSONObject().put("rev", account.rev).put("updatedAt", account.updatedAt)
                .put("hasRecoveryKey", account.recoveryAuthHash != null).put("recoveryUpdatedAt", account.recoveryUpdatedAt);
    }

    private static long time(JSONObject body) {
        long t = body.optLong("updatedAt", 0L);
        return t > 0 ? t : System.currentTimeMillis();
    }

    private static Account copy(Account a) {
        Account c = new Account();
        commit(c, a);
        return c;
    }

    private static void commit(Account to, Account from) {
        to.kdfSalt = from.kdfSalt;
        to.kdfIter = from.kdfIter;
        to.authHash = from.authHash;
        to.vaultBlob = from.vaultBlob;
        to.rev = from.rev;
        to.updatedAt = from.updatedAt;
        to.recoveryAuthHash = from.recoveryAuthHash;
        to.recoveryVaultKeyWrap = from.recoveryVaultKeyWrap;
        to.recoveryUpdatedAt = from.recoveryUpdatedAt;
        to.failedRecoveries = from.failedRecoveries;
        to.failedSince = from.failedSince;
    }

    private static boolean matches(byte[] storedHash, String key) {
        return storedHash != null && MessageDigest.isEqual(storedHash, hash(key.trim().toLowerCase(Locale.ROOT)));
    }

    private static byte[] hash(String key) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(("account-standin:" + key).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
