/*
 * Resets an account's password from a recovery key file as a two-argument coroutine lambda,
 * returning either an ErrorResult or a SuccessResult. invokeSuspend checks the new password,
 * parses the key file into a RecoveryKey and its subkeys, and looks up any matching local account.
 * It then asks the server for the cloud vault, unwraps and decrypts it, re-encrypts it under
 * credentials derived from the new password, and posts the result back before saving the account
 * locally. When the server reports 404 or is offline, recoverFromBackup rebuilds the account from
 * the encrypted backup inside the key file instead. Both paths save through
 * AccountManager.saveAccount and use the same field fallbacks.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.util.Base64;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the password and key file text captured at creation, so create can rebuild an identical
 * instance for each new continuation.
 */
public final class AccountRecoveryWork extends LambdaRenderBase implements Function2 {
    public final String $keyFile;
    public final String $newPassword;
    public final AccountManager repository;

    public AccountRecoveryWork(String str, AccountManager accountManager, String str2, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.$newPassword = str;
        this.repository = accountManager;
        this.$keyFile = str2;
    }

    /**
     * Restores the account from the encrypted backup carried inside the recovery key file,
     * optionally pushing the re-encrypted vault to the cloud.
     */
    public static final RecoveryResult recoverFromBackup(RecoveryKey key, RecoverySubkeys subkeys, Account2 account, long nowMillis, String newPassword, AccountManager repository, String fallbackMessage, boolean syncToCloud) throws JSONException {
        String backupB64 = key.offlineBackup;
        // The fallback message comes from the caller and explains why the cloud path was skipped.
        if (StringUtils.isBlank(backupB64)) {
            return new ErrorResult(fallbackMessage);
        }
        String wrapKeyB64 = subkeys.recoveryWrapKeyB64;
        String handle = key.handleHash;
        String decryptedBackup = null;
        try {
            // Any failure here, from bad Base64 to a throwing decrypt, is caught below and leaves
            // decryptedBackup null.
            byte[] wrapKey = Base64.decode(StringUtils.trim(wrapKeyB64).toString(), Base64.NO_WRAP);
            // Only a 256-bit wrap key is accepted
            if (wrapKey.length == 32) {
                String handleLower = StringUtils.trim(handle).toString().toLowerCase(Locale.ROOT);
                // The associated data binds the ciphertext to the trimmed, lowercased handle hash
                // from the key file.
                byte[] aad = "opcomms-rec-backup-v1:".concat(handleLower).getBytes(TextEncodings.DEFAULT);
                byte[] plainBytes = AccountVault.decrypt(backupB64, wrapKey, aad);
                if (plainBytes != null) {
                    decryptedBackup = new String(plainBytes, TextEncodings.DEFAULT);
                }
            }
        } catch (Exception e) {
            // an undecodable or undecryptable backup is reported below
        }
        // A null here covers three cases: a wrap key that is not 32 bytes, a null decrypt result,
        // or an exception.
        if (decryptedBackup == null) {
            return new ErrorResult("Could not decrypt offline backup inside recovery key file");
        }
        JSONObject backup;
        try {
            backup = new JSONObject(decryptedBackup);
        } catch (Exception e) {
            return new ErrorResult("Corrupted backup payload inside recovery key file");
        }
        // Missing JSON fields fall back in order: username to the key file's username, and
        // accountId to the local account's id or else a fresh random UUID.
        String username = JsonUtils.optString(backup, "username", "", "optString(...)");
        if (username.length() == 0) {
            username = key.username;
        }
        String accountId = JsonUtils.optString(backup, "accountId", "", "optString(...)");
        if (accountId.length() == 0) {
            if (account != null) {
                accountId = account.id;
            } else {
                accountId = UUID.randomUUID().toString();
            }
        }
        String callsignRaw = JsonUtils.optString(backup, "callsign", "", "optString(...)");
        // The callsign is uppercased with the root locale and limited by truncate(14, ...). If
        // that leaves it empty, it comes from the local account, or else from the uppercased
        // username under the same limit.
        String callsign = StringUtils.truncate(14, Helpers.toUpperCaseChecked(Locale.ROOT, "ROOT", callsignRaw, Locale.ROOT, "toUpperCase(...)"));
        if (callsign.length() == 0) {
            if (account != null) {
                callsign = account.callsign;
            } else {
                callsign = StringUtils.truncate(14, username.toUpperCase(Locale.ROOT));
            }
        }
        // createdAt prefers the backup value, then the local account's timestamp, then the current
        // time.
        long createdAt = backup.optLong("createdAt", account != null ? account.timestamp : nowMillis);
        // Writing these into the backup means the re-encrypted vault and the returned backup
        // object both carry the wrap key and recovery time.
        backup.put("recoveryWrapKeyB64", wrapKeyB64);
        backup.put("recoveryUpdatedAt", nowMillis);
        // Fresh credentials come from the username, the new password and a newly generated random
        // hex value, so the vault is encrypted under new keys.
        AccountKeys keys = AccountVault.deriveCredentials(username, newPassword, AccountVault.generateRandomHex(), 210000);
        String vaultBlob = AccountVault.encryptVaultBlob(backup.toString(), keys);
        // Re-wraps the new vault key under the file's recovery wrap key and the new handle hash; a
        // null result disables the cloud push below.
        String wrapOut = AccountVault.wrapVaultKey(keys.vaultKey, wrapKeyB64, keys.handleHash);
        ApiResult pushed;
        int rev;
        boolean synced;
        // Short-circuit order matters: register is called only when syncing was requested and the
        // wrap succeeded. In every other case the account is saved locally as unsynced with rev 0.
        if (syncToCloud && wrapOut != null && (pushed = AccountVault.register(keys, vaultBlob, nowMillis)) instanceof ApiOk) {
            VaultResponse response = (VaultResponse) ((ApiOk) pushed).value;
            AccountVault.pushRecoveryWrap(keys, subkeys.recoveryAuthKeyHex, wrapOut);
            rev = response.rev;
            synced = true;
        } else {
            rev = 0;
            synced = false;
        }
        // The local login check uses its own random salt and hash, separate from the vault
        // credentials.
        String salt = AccountManager.randomHex(repository);
        String authHash = AccountManager.computeAuthHash(newPassword, salt);
        Account2 restored = new Account2(accountId, username, callsign, salt, authHash, createdAt, synced, rev, keys.kdfSalt, keys.kdfIterations, keys.handleHash, keys.authKey, keys.vaultKey, keys.secret, nowMillis, wrapKeyB64, true, nowMillis);
        // The account is saved before the snapshot is taken, so the returned snapshot matches what
        // was stored.
        AccountManager.saveAccount(repository, restored);
        AccountSnapshot snapshot = restored.toSnapshot();
        String message = synced ? "Account recovered & synced with new password!" : "Account recovered from offline key backup!";
        return new SuccessResult(snapshot, backup, message);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccountRecoveryWork) create((CoroutineScope2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountRecoveryWork(this.$newPassword, this.repository, this.$keyFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // JSONObject.put can throw the checked JSONException; it is rethrown unchecked through
        // sneakyThrow because invokeSuspend cannot declare it.
        try {
            CoroutineSingletons iLock = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If obj carries a failure from a resumed step, it is rethrown here before any work
            // starts.
            ResultKt.throwOnFailure(obj);
            // The trimmed password is both the one checked and the one used later. For example, "
            // ab c " becomes "ab c", whose length is 4, so it is accepted.
            String inputPass = StringUtils.trim(this.$newPassword).toString();
            if (inputPass.length() < 4) {
                return new ErrorResult("New password must be at least 4 characters");
            }
            // The parse result holds either a RecoveryKey or a failure. When exceptionOrNull
            // returns non-null, control jumps to the final error, which uses the failure's
            // message.
            Object unwrapped = AccountManager.parseRecoveryKey(this.$keyFile);
            Throwable firstOrNull = SuccessResult2.exceptionOrNull(unwrapped);
            if (firstOrNull == null) {
                RecoveryKey it = (RecoveryKey) unwrapped;
                RecoverySubkeys subkeys = AccountVault.parseRecoveryKey(it.recoveryKey);
                if (subkeys == null) {
                    return new ErrorResult("Invalid recovery key format");
                }
                Account2 account = null;
                // The search runs under the repository lock and matches usernames
                // case-insensitively, keeping the first match. account stays null when no local
                // account exists and is used only for fallbacks.
                synchronized (this.repository.lock) {
                    for (Object candidate : (Iterable) this.repository.accounts) {
                        if (((Account2) candidate).username.equalsIgnoreCase(it.username)) {
                            account = (Account2) candidate;
                            break;
                        }
                    }
                }
                // A single timestamp is shared by every field that records this recovery.
                long nowMillis = System.currentTimeMillis();
                JSONObject pullRequest = new JSONObject();
                // The handle hash and recovery auth key are trimmed and lowercased, the same
                // normalisation used for the decryption associated data.
                pullRequest.put("handleHash", Helpers.toLowerCaseChecked(Locale.ROOT, "ROOT", StringUtils.trim(it.handleHash).toString(), Locale.ROOT, "toLowerCase(...)"));
                pullRequest.put("recoveryAuthKey", StringUtils.trim(subkeys.recoveryAuthKeyHex).toString().toLowerCase(Locale.ROOT));
                ApiResult apiOk = AccountVault.postJson("/account/recover/pull", pullRequest);
                if (apiOk instanceof ApiOk) {
                    JSONObject body = (JSONObject) ((ApiOk) apiOk).value;
                    // A successful body becomes a PullResponse. rev defaults to 1, updatedAt to
                    // now, and a missing blob or wrap to an empty string.
                    int rev = body.optInt("rev", 1);
                    long updatedAt = body.optLong("updatedAt", System.currentTimeMillis());
                    String vaultBlob = body.optString("vaultBlob", "");
                    String vaultKeyWrap = body.optString("recoveryVaultKeyWrap", "");
                    apiOk = new ApiOk(new PullResponse(rev, updatedAt, vaultBlob, vaultKeyWrap));
                } else if (!(apiOk instanceof ApiError) && !(apiOk instanceof ApiOffline)) {
                    throw new BadScopeException(0);
                }
                if (apiOk instanceof ApiOk) {
                    PullResponse pull = (PullResponse) ((ApiOk) apiOk).value;
                    // Unwrap the cloud vault key with the recovery wrap key
                    String tryUnwrapVaultKey;
                    try {
                        byte[] wrapKey = Base64.decode(StringUtils.trim(subkeys.recoveryWrapKeyB64).toString(), Base64.NO_WRAP);
                        // Both the wrap key and the unwrapped vault key must be exactly 32 bytes;
                        // anything else counts as an unwrap failure.
                        if (wrapKey.length == 32) {
                            String handleLower = StringUtils.trim(it.handleHash).toString().toLowerCase(Locale.ROOT);
                            // This associated data prefix differs from both the backup and vault
                            // prefixes, so each ciphertext decrypts only in its own role.
                            byte[] aad = "opcomms-rec-wrap-v1:".concat(handleLower).getBytes(TextEncodings.DEFAULT);
                            byte[] vaultKey = AccountVault.decrypt(pull.recoveryVaultKeyWrap, wrapKey, aad);
                            if (vaultKey != null && vaultKey.length == 32) {
                                // The vault key is re-encoded to Base64 and decoded again in the
                                // next step.
                                tryUnwrapVaultKey = Base64.encodeToString(vaultKey, Base64.NO_WRAP);
                            } else {
                                tryUnwrapVaultKey = null;
                            }
                        } else {
                            tryUnwrapVaultKey = null;
                        }
                    } catch (Exception e) {
                        tryUnwrapVaultKey = null;
                    }
                    if (tryUnwrapVaultKey == null) {
                        return new ErrorResult("Recovery key failed to unwrap cloud vault key");
                    }
                    // Decrypt the vault blob with the unwrapped vault key
                    String tryDecryptVaultBlob;
                    try {
                        byte[] vaultKey = Base64.decode(StringUtils.trim(tryUnwrapVaultKey).toString(), Base64.NO_WRAP);
                        if (vaultKey.length == 32) {
                            String handleLower = StringUtils.trim(it.handleHash).toString().toLowerCase(Locale.ROOT);
                            byte[] aad = "opcomms-vault-v1:".concat(handleLower).getBytes(TextEncodings.DEFAULT);
                            // The vault blob is decrypted with the unwrapped key under the vault
                            // prefix and the same lowercased handle hash.
                            byte[] plainBytes = AccountVault.decrypt(pull.vaultBlob, vaultKey, aad);
                            if (plainBytes != null) {
                                tryDecryptVaultBlob = new String(plainBytes, TextEncodings.DEFAULT);
                            } else {
                                tryDecryptVaultBlob = null;
                            }
                        } else {
                            tryDecryptVaultBlob = null;
                        }
                    } catch (Exception e) {
                        tryDecryptVaultBlob = null;
                    }
                    if (tryDecryptVaultBlob == null) {
                        return new ErrorResult("Could not decrypt account vault with recovery key");
                    }
                    JSONObject plain;
                    try {
                        plain = new JSONObject(tryDecryptVaultBlob);
                    } catch (Exception e) {
                        return new ErrorResult("Corrupted cloud vault payload");
                    }
                    // The username, accountId, callsign and createdAt fallbacks mirror
                    // recoverFromBackup, with the cloud vault JSON as the primary source.
                    String username = JsonUtils.optString(plain, "username", "", "optString(...)");
                    if (username.length() == 0) {
                        username = it.username;
                    }
                    JSONObject audioPrivate = plain;
                    String accountId = JsonUtils.optString(audioPrivate, "accountId", "", "optString(...)");
                    if (accountId.length() == 0) {
                        if (account != null) {
                            accountId = account.id;
                        } else {
                            String uuid = UUID.randomUUID().toString();
                            accountId = uuid;
                        }
                    }
                    String string = JsonUtils.optString(audioPrivate, "callsign", "", "optString(...)");
                    String tentativeCallsign = StringUtils.truncate(14, Helpers.toUpperCaseChecked(Locale.ROOT, "ROOT", string, Locale.ROOT, "toUpperCase(...)"));
                    if (tentativeCallsign.length() == 0) {
                        if (account != null) {
                            tentativeCallsign = account.callsign;
                        } else {
                            String upperCase = username.toUpperCase(Locale.ROOT);
                            tentativeCallsign = StringUtils.truncate(14, upperCase);
                        }
                    }
                    long createdAt = audioPrivate.optLong("createdAt", account != null ? account.timestamp : nowMillis);
                    audioPrivate.put("recoveryWrapKeyB64", subkeys.recoveryWrapKeyB64);
                    audioPrivate.put("recoveryUpdatedAt", nowMillis);
                    // Unlike the backup path, the cloud vault also gets its updatedAt refreshed.
                    audioPrivate.put("updatedAt", nowMillis);
                    AccountKeys accountKeysDeriveCredentials = AccountVault.deriveCredentials(username, inputPass, AccountVault.generateRandomHex(), 210000);
                    String audioPrivate2 = audioPrivate.toString();
                    String pubC = AccountVault.encryptVaultBlob(audioPrivate2, accountKeysDeriveCredentials);
                    String wrapOut = AccountVault.wrapVaultKey(accountKeysDeriveCredentials.vaultKey, subkeys.recoveryWrapKeyB64, accountKeysDeriveCredentials.handleHash);
                    // If the new vault key cannot be wrapped, nothing is sent and the method
                    // returns "Failed to re-wrap new vault key".
                    if (wrapOut != null) {
                        // The server authorises the reset through the recovery auth key. The
                        // request carries the new KDF salt and iterations, the new auth key, the
                        // re-encrypted blob and the new wrap.
                        JSONObject completeRequest = new JSONObject();
                        completeRequest.put("handleHash", StringUtils.trim(it.handleHash).toString().toLowerCase(Locale.ROOT));
                        completeRequest.put("recoveryAuthKey", StringUtils.trim(subkeys.recoveryAuthKeyHex).toString().toLowerCase(Locale.ROOT));
                        completeRequest.put("newKdfSalt", accountKeysDeriveCredentials.kdfSalt);
                        completeRequest.put("newKdfIter", accountKeysDeriveCredentials.kdfIterations);
                        completeRequest.put("newAuthKey", accountKeysDeriveCredentials.authKey);
                        completeRequest.put("vaultBlob", pubC);
                        completeRequest.put("newRecoveryVaultKeyWrap", wrapOut);
                        ApiResult apiOk2 = AccountVault.postJson("/account/recover/complete", completeRequest);
                        if (apiOk2 instanceof ApiOk) {
                            JSONObject body = (JSONObject) ((ApiOk) apiOk2).value;
                            // rev defaults to 2 here. Both timestamps are read from the server's
                            // updatedAt field and default to now.
                            int rev = body.optInt("rev", 2);
                            long updatedAt = body.optLong("updatedAt", System.currentTimeMillis());
                            long syncedAt = body.optLong("updatedAt", System.currentTimeMillis());
                            apiOk2 = new ApiOk(new VaultResponse(rev, updatedAt, pubC, false, accountKeysDeriveCredentials.kdfSalt, accountKeysDeriveCredentials.kdfIterations, true, syncedAt, 8));
                        } else if (!(apiOk2 instanceof ApiError) && !(apiOk2 instanceof ApiOffline)) {
                            throw new BadScopeException(0);
                        }
                        // An ApiError is reported with the server's message, and ApiOffline with a
                        // retry hint; any other type throws.
                        if (!(apiOk2 instanceof ApiOk)) {
                            if (apiOk2 instanceof ApiError) {
                                return new ErrorResult(Helpers.concat3("Could not complete recovery (", ((ApiError) apiOk2).message, ")"));
                            }
                            if (!(apiOk2 instanceof ApiOffline)) {
                                throw new BadScopeException(0);
                            }
                            return new ErrorResult("Connection lost while resetting password. Try again.");
                        }
                        String salt = AccountManager.randomHex(this.repository);
                        String computeAuthHash = AccountManager.computeAuthHash(inputPass, salt);
                        String accountId2 = accountId;
                        VaultResponse response = (VaultResponse) ((ApiOk) apiOk2).value;
                        long updatedAt = response.updatedAt;
                        // The account is stored as synced, with the server's rev and its updatedAt
                        // used for both timestamp arguments.
                        Account2 account2 = new Account2(accountId2, username, tentativeCallsign, salt, computeAuthHash, createdAt, true, response.rev, accountKeysDeriveCredentials.kdfSalt, accountKeysDeriveCredentials.kdfIterations, accountKeysDeriveCredentials.handleHash, accountKeysDeriveCredentials.authKey, accountKeysDeriveCredentials.vaultKey, accountKeysDeriveCredentials.secret, updatedAt, subkeys.recoveryWrapKeyB64, true, updatedAt);
                        AccountManager.saveAccount(this.repository, account2);
                        return new SuccessResult(account2.toSnapshot(), audioPrivate, "Account recovered & password reset!");
                    }
                    return new ErrorResult("Failed to re-wrap new vault key");
                }
                // Status mapping: 401 means a bad or revoked key, 404 falls back to the file
                // backup, and 429 means rate limited. Any other status reports the server message.
                if (apiOk instanceof ApiError) {
                    ApiError error = (ApiError) apiOk;
                    int status = error.status;
                    if (status == 401) {
                        return new ErrorResult("Invalid or revoked recovery key. Use your most recently exported .json key file.");
                    }
                    if (status == 404) {
                        // Nothing usable on the cloud: fall back to the backup inside the key file
                        boolean isAccountNotFound = error.message.equals("account_not_found");
                        // A 404 whose message is "account_not_found" restores from the backup and
                        // pushes it to the cloud, since syncToCloud is true. For any other 404,
                        // the backup is restored locally only, with a "no recovery key configured"
                        // fallback message.
                        return recoverFromBackup(it, subkeys, account, nowMillis, inputPass, this.repository, isAccountNotFound ? "Account @" + it.username + " not found on cloud" : "No recovery key is configured on cloud for @" + it.username, isAccountNotFound);
                    }
                    if (status == 429) {
                        return new ErrorResult("Too many recovery attempts. Please wait 15 minutes.");
                    }
                    return new ErrorResult(Helpers.concat3("Recovery failed (", error.message, ")"));
                }
                if (!(apiOk instanceof ApiOffline)) {
                    throw new BadScopeException(0);
                }
                // When the server cannot be reached, the account is restored from the file backup
                // without attempting a cloud sync.
                return recoverFromBackup(it, subkeys, account, nowMillis, inputPass, this.repository, "Unable to reach OpComms server. Check internet connection.", false);
            }
            String message = firstOrNull.getMessage();
            return new ErrorResult(message == null ? "Invalid recovery key file" : message);
        } catch (JSONException e) {
            // sneakyThrow throws inside itself; its RuntimeException return type only lets this
            // throw statement compile.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
