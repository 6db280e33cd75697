/*
 * Pulls the active account's encrypted vault from the server and applies it locally as one
 * coroutine step. It finds the active account under the manager's lock and checks that it has keys
 * and is zk-synced. It then posts the handle hash and auth key, plus sinceRev for incremental
 * pulls, to the pull endpoint, and decrypts and parses the returned blob. On success it marks the
 * account synced and may update the wrap key and callsign; the checked failure paths return a
 * VaultPullResult carrying a reason string instead of throwing.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public final class VaultPullCoroutine extends SuspendBlock implements BinaryFunction {

    /**
     * Account manager that supplies the lock, the active id and the account list, and that
     * receives the sync, wrap key and callsign updates.
     */
    public final AccountManager $vault;

    /**
     * When true, revision 0 is used, so no sinceRev is sent and the whole vault is requested.
     */
    public final boolean $fullPull;

    public VaultPullCoroutine(AccountManager accountManager, boolean fullPull, ContinuationHandle continuation) {
        super(2, continuation);
        this.$vault = accountManager;
        this.$fullPull = fullPull;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Copies the captured fields into a new instance bound to the given continuation; the
        // first argument is ignored.
        return new VaultPullCoroutine(this.$vault, this.$fullPull, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope2, Object continuation) {
        // Builds a fresh instance for this call and runs it once with the unit value.
        return ((VaultPullCoroutine) create((CoroutineScope2) coroutineScope2, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            VaultPullResult result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the value this step resumed with carries a failure.
            ResultKt.throwOnFailure(obj);
            AccountManager accountManager = this.$vault;
            Account2 matchedAccount = null;
            // The active id and the account list are read together under the manager's lock; the
            // early return inside still releases the lock.
            synchronized (accountManager.lock) {
                String str = (String) accountManager.activeAccountId;
                if (str == null) {
                    return new VaultPullResult(false, 0, null, "no_active_user", 6);
                }
                // Linear scan that keeps the first account whose id equals the active id.
                Iterator it = ((Iterable) accountManager.accounts).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((Account2) next).id.equals(str)) {
                            matchedAccount = (Account2) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Account2 account2 = matchedAccount;
            // An active id with no matching account gives the same result as having no active id.
            if (account2 == null) {
                return new VaultPullResult(false, 0, null, "no_active_user", 6);
            }
            AccountKeys keys = account2.keys();
            if (keys == null) {
                return new VaultPullResult(false, 0, null, "not_zk_synced", 6);
            }
            // Missing keys and an unsynced account both report not_zk_synced.
            if (!account2.zkSynced) {
                return new VaultPullResult(false, 0, null, "not_zk_synced", 6);
            }
            // Example: an incremental pull on revision 7 sends sinceRev 7, while a full pull or
            // revision 0 omits it, because only positive values are added.
            int i = this.$fullPull ? 0 : account2.revision;
            SecureRandom random = AccountVault.random;
            JSONObject request = new JSONObject();
            request.put("handleHash", keys.handleHash);
            request.put("authKey", keys.authKey);
            if (i > 0) {
                request.put("sinceRev", i);
            }
            VaultResponse vaultResponse = null;
            // Besides ApiOk, only ApiError and ApiOffline are accepted; any other result type
            // raises BadScopeException.
            ApiResult response = AccountVault.postJson("/account/vault/pull", request);
            if (response instanceof ApiOk) {
                JSONObject body = (JSONObject) ((ApiOk) response).value;
                String vaultBlob = body.optString("vaultBlob", "");
                Intrinsics.checkNotNullExpressionValue(vaultBlob, "optString(...)");
                // Missing fields fall back as follows: rev to the requested revision, updatedAt to
                // the current time, vaultBlob to an empty string, and unchanged to false.
                vaultResponse = new VaultResponse(body.optInt("rev", i), body.optLong("updatedAt", System.currentTimeMillis()), vaultBlob, body.optBoolean("unchanged", false), null, 0, false, 0L, 240);
                // The response is rewrapped so that the branch below sees a VaultResponse payload
                // instead of raw JSON.
                response = new ApiOk(vaultResponse);
            } else if (!(response instanceof ApiError) && !(response instanceof ApiOffline)) {
                throw new BadScopeException(0);
            }
            if (response instanceof ApiOk) {
                ApiOk apiOk = (ApiOk) response;
                Object payload = apiOk.value;
                // An unchanged or blank blob counts as success at the server's revision with no
                // vault data, and the account is not marked synced on this path.
                if (((VaultResponse) payload).unchanged || StringUtils.isBlank(((VaultResponse) payload).vaultBlob)) {
                    result = new VaultPullResult(true, ((VaultResponse) apiOk.value).rev, null, null, 12);
                } else {
                    String decrypted = AccountVault.decryptVaultBlob(((VaultResponse) apiOk.value).vaultBlob, keys);
                    if (decrypted == null) {
                        return new VaultPullResult(false, 0, null, "decrypt_failed", 6);
                    }
                    JSONObject vault;
                    try {
                        vault = new JSONObject(decrypted);
                    } catch (Exception e) {
                        return new VaultPullResult(false, 0, null, "bad_json", 6);
                    }
                    // Sync state is recorded only after decryption and parsing succeed, so a
                    // decrypt_failed or bad_json result leaves the stored revision as it was for
                    // the next pull.
                    AccountManager.markActiveAccountSynced(accountManager, ((VaultResponse) apiOk.value).rev, ((VaultResponse) apiOk.value).updatedAt);
                    String wrapKey = JsonUtils.optString(vault, "recoveryWrapKeyB64", "", "optString(...)");
                    // The wrap key is replaced only when it is non-empty; its timestamp falls back
                    // to the vault's updatedAt when recoveryUpdatedAt is absent.
                    if (wrapKey.length() > 0) {
                        accountManager.updateWrapKey(vault.optLong("recoveryUpdatedAt", ((VaultResponse) apiOk.value).updatedAt), wrapKey);
                    }
                    String rawCallsign = JsonUtils.optString(vault, "callsign", "", "optString(...)");
                    Locale locale = Locale.ROOT;
                    // Upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale, then kept to at most 14 characters; a 20-character callsign loses
                    // its last 6.
                    String callsign = StringUtils.take(14, Helpers.upperCase(locale, "ROOT", rawCallsign, locale, "toUpperCase(...)"));
                    // A blank callsign in the vault never overwrites the stored one, and an equal
                    // one causes no update.
                    if (!StringUtils.isBlank(callsign) && !callsign.equals(account2.callsign)) {
                        accountManager.updateCallsign(callsign);
                    }
                    result = new VaultPullResult(true, ((VaultResponse) apiOk.value).rev, vault, null, 8);
                }
            } else if (response instanceof ApiError) {
                // Server and offline errors pass their message through as the reason.
                result = new VaultPullResult(false, 0, null, ((ApiError) response).message, 6);
            } else {
                if (!(response instanceof ApiOffline)) {
                    throw new BadScopeException(0);
                }
                result = new VaultPullResult(false, 0, null, ((ApiOffline) response).message, 6);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable escapes unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
