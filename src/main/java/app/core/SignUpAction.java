/*
 * Creates a new account as a coroutine block. It normalizes and validates the input, rejects names
 * already on the device or already claimed remotely, derives keys, encrypts a vault payload, tries
 * to register it, and then saves the account locally. Remote registration happens only when the
 * claim check returned ApiOk; any other check result still creates the account locally with the
 * offline message. Validation failures and name clashes return ErrorResult, and success returns
 * SuccessResult.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

import app.core.cv;
import app.core.pk;
import app.core.z80;

public final class SignUpAction extends SuspendBlock implements cv {
    public final String username;
    public final String password;
    public final String displayName;
    public final AccountManager store;
    public final ApiClient apiClient;

    public SignUpAction(String str, String str2, String str3, AccountManager accountStore, ApiClient apiClient, pk continuation) {
        super(2, continuation);

        this.username = str;
        this.password = str2;
        this.displayName = str3;
        this.store = accountStore;
        this.apiClient = apiClient;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // j builds a fresh instance bound to the continuation in obj2 and runs it at once; obj
        // must be a CoroutineScope2 for the cast to pass.
        SignUpAction signupFlow = (SignUpAction) this.create(
                (CoroutineScope2) obj,
                (pk) obj2
        );

        return signupFlow.invokeSuspend(z80.a);
    }

    @Override
    public final pk create(Object obj, pk continuation) {
        return new SignUpAction(
                this.username,
                this.password,
                this.displayName,
                this.store,
                this.apiClient,
                continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String storedDisplayName;
        boolean remoteSyncEnabled = false;
        String syncStatusMessage;
        int serverVersion = 0;

        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the incoming result carries a failure. The block never returns
        // COROUTINE_SUSPENDED, so this check runs only on entry.
        ResultKt.throwOnFailure(obj);

        String normalizedUsername = TextUtils2.trim(this.username).toString();
        String normalizedPassword = TextUtils2.trim(this.password).toString();
        String normalizedDisplayName = TextUtils2.trim(this.displayName).toString();

        Locale locale = Locale.ROOT;

        // The display name is trimmed and upper-cased in Locale.ROOT before it is passed with 14
        // to TextUtils2.truncate; "  ab cd " becomes "AB CD" first.
        storedDisplayName = TextUtils2.truncate(14, HashCombiner.upperCaseChecked(locale, "ROOT", normalizedDisplayName, locale, "toUpperCase(...)"));

        // An empty display name falls back to the upper-cased username. This fallback runs before
        // validation, so an empty username still reaches the length checks below.
        if (storedDisplayName.length() == 0) {
            String upperUsername = normalizedUsername.toUpperCase(locale);

            Intrinsics.checkNotNullExpressionValue(upperUsername, "toUpperCase(...)");

            storedDisplayName = TextUtils2.truncate(14, upperUsername);
        }

        // Lengths are measured after trimming, so "  ab  " counts as 2 and is rejected.
        if (normalizedUsername.length() < 3) {
            return new ErrorResult("Username must be at least 3 characters");
        }

        if (normalizedPassword.length() < 4) {
            return new ErrorResult("Password must be at least 4 characters");
        }

        String hashedUsername = AccountVault.handleHash(normalizedUsername);
        AccountManager accountStore = this.store;

        String userId = null;

        Account2 existingAccount;

        // The device lookup holds the store lock and compares usernames ignoring case, so "Ab1"
        // clashes with a stored "aB1".
        synchronized (accountStore.lock) {
            Iterator iterator = ((Iterable) accountStore.accounts).iterator();
            while (true) {
                Object item;
                if (iterator.hasNext()) {
                    item = iterator.next();
                    if (!((Account2) item).username.equalsIgnoreCase(normalizedUsername)) {
                        continue;
                    }
                } else {
                    item = null;
                }
                existingAccount = (Account2) item;
                break;
            }
        }
        if (existingAccount != null) {
            return new ErrorResult("That username already exists on this device. Switch to Sign In.");
        }

        ApiResult recoveryStatus = AccountVault.requestChallenge(hashedUsername);

        // Only an ApiOk reply with exists set blocks sign-up here; any other reply lets it
        // continue.
        if ((recoveryStatus instanceof ApiOk) && ((RecoveryStatus) ((ApiOk) recoveryStatus).value).exists) {
            return new ErrorResult(HashCombiner.concat3("Username @", normalizedUsername, " is already claimed. Switch to Sign In."));
        }

        long currentTimeMillis = System.currentTimeMillis();

        String generatedUserId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(generatedUserId, "toString(...)");

        String authSalt = AccountVault.generateRandomHex();
        // The same key material feeds the vault encryption, the remote registration and the kdf
        // and key fields stored on the account.
        AccountKeys userMasterKey = AccountVault.deriveCredentials(normalizedUsername, normalizedPassword, authSalt, 210000);

        ApiClient apiClient = this.apiClient;

        Object payload = apiClient.buildVault(generatedUserId, normalizedUsername, storedDisplayName, new Long(currentTimeMillis));

        String rawPayload = ((JSONObject) payload).toString();
        Intrinsics.checkNotNullExpressionValue(rawPayload, "toString(...)");

        String encryptedPayload = AccountVault.encryptVaultBlob(rawPayload, userMasterKey);

        // This default message stays when registration is skipped, offline, or fails with an
        // ApiError that is not a name clash.
        syncStatusMessage = "Created offline \u2014 will sync automatically when online";

        if (recoveryStatus instanceof ApiOk) {
            ApiResult registerResult = AccountVault.register(userMasterKey, encryptedPayload, currentTimeMillis);

            if (registerResult instanceof ApiOk) {
                remoteSyncEnabled = true;
                serverVersion = ((VaultResponse) ((ApiOk) registerResult).value).rev;
                syncStatusMessage = "Zero-Knowledge cloud sync enabled";
            } else if (registerResult instanceof ApiError) {
                // A 409 status or a username_taken message counts as the name being claimed, even
                // though the earlier check passed.
                if (((ApiError) registerResult).status == 409 || ((ApiError) registerResult).message.equals("username_taken")) {
                    return new ErrorResult(HashCombiner.concat3("Username @", normalizedUsername, " is already claimed. Switch to Sign In."));
                }
            } else if (!(registerResult instanceof ApiOffline)) {
                // Any result type other than ApiOk, ApiError and ApiOffline aborts with
                // BadScopeException.
                throw new BadScopeException(0);
            }
        }

        AccountManager accountManager = this.store;

        // The local record uses its own random salt and password hash, separate from the authSalt
        // used for key derivation.
        String localSalt = AccountManager.randomHex(accountManager);

        accountManager.getClass();

        String adminHandle = "";

        // currentTimeMillis fills two fields. remoteSyncEnabled and serverVersion stay false and 0
        // unless registration returned ApiOk.
        Account2 newAccount = new Account2(
                generatedUserId,
                normalizedUsername,
                storedDisplayName,
                localSalt,
                AccountManager.computeAuthHash(normalizedPassword, localSalt),
                currentTimeMillis,
                remoteSyncEnabled,
                serverVersion,
                userMasterKey.kdfSalt,
                userMasterKey.kdfIterations,
                userMasterKey.handleHash,
                userMasterKey.authKey,
                userMasterKey.vaultKey,
                userMasterKey.secret,
                currentTimeMillis,
                adminHandle,
                false,
                0L
        );

        // The account is saved only after every check has passed, so no ErrorResult path writes an
        // account to the store.
        AccountManager.saveAccount(this.store, newAccount);

        return new SuccessResult(newAccount.toSnapshot(), userId, syncStatusMessage);
    }
}
