/*
 * Coroutine body that changes the active account's password. It trims and checks both passwords,
 * finds the active account under the store lock and verifies the current password, then takes one
 * of two paths. A synced account with local keys gets new keys and a re-encrypted vault, sent to
 * the server, and the local account is saved only when the server accepts; any other account is
 * saved locally with a new salt and hash. Every outcome returns a SuccessResult or an ErrorResult
 * with a message, except result types it does not handle, which throw BadScopeException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

public final class ChangePasswordCoroutine extends SuspendBlock implements BinaryFunction {
    public final String currentPassword;
    public final String newPassword;
    public final AccountManager accountStore;
    public final ApiClient vaultApi;

    public ChangePasswordCoroutine(String currentPassword, String newPassword, AccountManager accountStore, ApiClient vaultApi, ContinuationHandle continuation) {
        // The arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.accountStore = accountStore;
        this.vaultApi = vaultApi;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create and runs it at once with the unit
        // value.
        return ((ChangePasswordCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ApiClient api = vaultApi;
        // The copy keeps all four captured inputs and takes only the new continuation.
        return new ChangePasswordCoroutine(currentPassword, newPassword, accountStore, api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here before any work starts.
            ResultKt.throwOnFailure(obj);
            // Both passwords are compared and hashed only after trimming, so spaces at either end
            // never count.
            String trim = StringUtils.trim(currentPassword).toString();
            String trim2 = StringUtils.trim(newPassword).toString();
            // For example, "  abc " trims to "abc" with length 3 and is rejected.
            if (trim2.length() < 4) {
                return new ErrorResult("New password must be at least 4 characters");
            }
            if (trim2.equals(trim)) {
                return new ErrorResult("New password must differ from current password");
            }
            AccountManager store = accountStore;
            Account2 account2;
            // Reading the active id and searching the account list both happen under the store
            // lock, so the two steps see the same state.
            synchronized (store.lock) {
                String activeId = (String) store.activeAccountId;
                if (activeId == null) {
                    return new ErrorResult("No active account");
                }
                Object found = null;
                Iterator it = ((Iterable) store.accounts).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((Account2) next).id.equals(activeId)) {
                        found = next;
                        break;
                    }
                }
                // Stays null when no account has the active id.
                account2 = (Account2) found;
            }
            if (account2 == null) {
                return new ErrorResult("Account not found");
            }
            accountStore.getClass();
            // The current password is checked against the stored account before anything is
            // changed.
            if (!AccountManager.verifyPassword(account2, trim)) {
                return new ErrorResult("Current password is incorrect");
            }
            // Both paths save this fresh salt and the new hash computed from it.
            String newSalt = AccountManager.randomHex(accountStore);
            accountStore.getClass();
            String newAuthHash = AccountManager.computeAuthHash(trim2, newSalt);
            AccountKeys localKeys = account2.keys();

            // Only a synced account that already has local keys needs the server re-key; any other
            // account is updated on the device alone.
            if (account2.zkSynced && localKeys != null) {
                String newKdfSalt = AccountVault.generateRandomHex();
                // New keys come from the username, the new trimmed password and a freshly
                // generated KDF salt.
                AccountKeys newKeys = AccountVault.deriveCredentials(account2.username, trim2, newKdfSalt, 210000);
                JSONObject vaultData = (JSONObject) vaultApi.buildVault(account2.id, account2.username, account2.callsign, new Long(account2.timestamp));
                String recoveryWrapKey = StringUtils.trim(account2.zkWrapKey).toString();

                // A blank wrap key on the account falls back to the value kept in the vault data,
                // with an empty default.
                if (recoveryWrapKey.length() == 0) {
                    recoveryWrapKey = JsonUtils.optString(vaultData, "recoveryWrapKeyB64", "", "optString(...)");
                }

                if (recoveryWrapKey.length() > 0) {
                    vaultData.put("recoveryWrapKeyB64", recoveryWrapKey);
                    // Taking the maximum of the stored wrap time and the current time keeps
                    // recoveryUpdatedAt from moving back.
                    vaultData.put("recoveryUpdatedAt", Math.max(account2.zkWrapTime, System.currentTimeMillis()));
                }

                String recoveryVaultKeyWrap;
                // Only an available recovery wrap key yields a wrapped vault key; otherwise the
                // request leaves out recoveryVaultKeyWrap.
                if (recoveryWrapKey.length() > 0) {
                    recoveryVaultKeyWrap = AccountVault.wrapVaultKey(newKeys.vaultKey, recoveryWrapKey, newKeys.handleHash);
                } else {
                    recoveryVaultKeyWrap = null;
                }

                String vaultJson = vaultData.toString();
                Intrinsics.checkNotNullExpressionValue(vaultJson, "toString(...)");
                // The vault JSON is encrypted with the new keys, so the server stores a blob
                // readable under the new password.
                String vaultBlob = AccountVault.encryptVaultBlob(vaultJson, newKeys);

                JSONObject request = new JSONObject();
                // The old handle hash and old auth key identify the request, while the new KDF
                // salt, iteration count, auth key and blob replace them.
                request.put("handleHash", localKeys.handleHash);
                request.put("oldAuthKey", localKeys.authKey);
                request.put("newKdfSalt", newKeys.kdfSalt);
                request.put("newKdfIter", newKeys.kdfIterations);
                request.put("newAuthKey", newKeys.authKey);
                request.put("vaultBlob", vaultBlob);
                if (recoveryVaultKeyWrap != null && !StringUtils.isBlank(recoveryVaultKeyWrap)) {
                    request.put("recoveryVaultKeyWrap", recoveryVaultKeyWrap);
                }

                ApiResult result = AccountVault.postJson("/account/password", request);
                if (result instanceof ApiOk) {
                    JSONObject resp = (JSONObject) ((ApiOk) result).value;
                    // Fields missing from the response fall back to revision 2, the current time
                    // and no recovery key.
                    int rev = resp.optInt("rev", 2);
                    long updatedAt = resp.optLong("updatedAt", System.currentTimeMillis());
                    boolean hasRecoveryKey = resp.optBoolean("hasRecoveryKey", false);
                    VaultResponse vr = new VaultResponse(
                            rev,
                            updatedAt,
                            vaultBlob,
                            false,
                            newKeys.kdfSalt,
                            newKeys.kdfIterations,
                            hasRecoveryKey,
                            0L,
                            136);
                    result = new ApiOk(vr);
                } else if (!(result instanceof ApiError) && !(result instanceof ApiOffline)) {
                    throw new BadScopeException(0);
                }
                if (result instanceof ApiOk) {
                    VaultResponse vr2 = (VaultResponse) ((ApiOk) result).value;
                    // The saved copy takes the new salt, hash and keys plus the server revision
                    // and time; the recovery flag is set if either the server or the old account
                    // reports one.
                    Account2 copy = Account2.copy(
                            account2,
                            null,
                            newSalt,
                            newAuthHash,
                            false,
                            vr2.rev,
                            newKeys.kdfSalt,
                            newKeys.kdfIterations,
                            newKeys.handleHash,
                            newKeys.authKey,
                            newKeys.vaultKey,
                            newKeys.secret,
                            vr2.updatedAt,
                            recoveryWrapKey,
                            vr2.hasRecoveryKey || account2.zkHasWrapKey,
                            0L,
                            131175);
                    AccountManager.saveAccount(accountStore, copy);
                    AccountSnapshot summary = copy.toSnapshot();
                    return new SuccessResult(summary, null, "Password updated & encrypted vault re-keyed!");
                }
                if (result instanceof ApiError) {
                    ApiError error = (ApiError) result;
                    // The server code "invalid_credentials" gets its own message; any other code,
                    // such as "timeout", becomes "Vault re-key failed (timeout)".
                    String message = error.message.equals("invalid_credentials")
                            ? "Current password verification rejected by vault"
                            : Helpers.concat3("Vault re-key failed (", error.message, ")");
                    return new ErrorResult(message);
                }
                if (!(result instanceof ApiOffline)) {
                    throw new BadScopeException(0);
                }
                // Nothing has been saved at this point, so when offline the account keeps its old
                // password and keys.
                return new ErrorResult("Cannot re-key synced vault offline. Check internet connection.");
            }
            // On the local path only the salt and hash are replaced before saving.
            Account2 copyWith = Account2.copy(
                    account2,
                    null,
                    newSalt,
                    newAuthHash,
                    false,
                    0,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    false,
                    0L,
                    262119);
            AccountManager.saveAccount(accountStore, copyWith);
            AccountSnapshot summary = copyWith.toSnapshot();
            return new SuccessResult(summary, null, "Local account password updated!");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
