/*
 * Coroutine body that links the active local account to a sync server, returning an ErrorResult or
 * SuccessResult instead of throwing for expected failures. It verifies the trimmed password
 * against the active account, asks the server whether a vault exists for the handle hash, then
 * either registers a new encrypted vault or logs in, merges the remote vault with the local one
 * and pushes the merge back. Both paths save an updated copy of the account to the store.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class SyncAccountCoroutine extends LambdaRenderBase implements Function2 {
   public final String accountKey;
   public final AccountManager accountStore;
   public final ApiClient remoteSyncer;

   public SyncAccountCoroutine(String password, AccountManager accountStore, ContinuationHandle completion, ApiClient api) {
      super(2, completion);
      this.accountKey = password;
      this.accountStore = accountStore;
      this.remoteSyncer = api;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a fresh instance through create and starts it with Unit, so the
      // receiving object keeps no per-run state.
      return ((SyncAccountCoroutine) this.create((CoroutineScope2) scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      ApiClient api = this.remoteSyncer;
      return new SyncAccountCoroutine(this.accountKey, this.accountStore, completion, api);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         String password = StringUtils.trim(this.accountKey).toString();
         AccountManager store = this.accountStore;
         Account2 account;
         // The lookup runs under the store's lock and takes the first account whose id equals the
         // active id; a missing active id or no match both yield "No active account".
         synchronized (store.lock) {
            String activeId = (String) store.activeAccountId;
            if (activeId == null) {
               return new ErrorResult("No active account");
            }

            Iterator iterator = ((Iterable) store.accounts).iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!((Account2) candidate).id.equals(activeId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               account = (Account2) candidate;
               break;
            }
         }

         if (account == null) {
            return new ErrorResult("No active account");
         }

         this.accountStore.getClass();
         if (!AccountManager.verifyPassword(account, password)) {
            return new ErrorResult("Incorrect password for @".concat(account.username));
         }

         SecureRandom random = AccountVault.random;
         // Any challenge outcome other than ApiOk is reported as unreachable, whatever the cause.
         ApiResult challenge = AccountVault.requestChallenge(AccountVault.handleHash(account.username));
         if (!(challenge instanceof ApiOk)) {
            return new ErrorResult("Cannot reach sync server. Check internet connection.");
         }

         long now = System.currentTimeMillis();
         ApiClient api = this.remoteSyncer;
         String id = account.id;
         String handle = account.username;
         String callsign = account.callsign;
         long createdAt = account.timestamp;
         // The local vault is built before the paths split, so register and merge start from the
         // same account data.
         JSONObject localVault = (JSONObject) api.buildVault(id, handle, callsign, new Long(createdAt));
         RecoveryStatus status = (RecoveryStatus) ((ApiOk) challenge).value;

         // No remote vault: a fresh random salt and 210000 iterations derive the keys, and the
         // local vault is encrypted and registered.
         if (!status.exists) {
            String salt = AccountVault.generateRandomHex();
            AccountKeys keys = AccountVault.deriveCredentials(account.username, password, salt, 210000);
            String vaultJson = localVault.toString();
            Intrinsics.checkNotNullExpressionValue(vaultJson, "toString(...)");
            ApiResult registered = AccountVault.register(keys, AccountVault.encryptVaultBlob(vaultJson, keys), now);
            RecoveryResult outcome;
            // Only ApiOk saves the account, storing the server revision and the new key material;
            // ApiError and ApiOffline become error messages, and any other result type throws
            // BadScopeException.
            if (registered instanceof ApiOk) {
               Account2 updated = Account2.copy(account, null, null, null, true,
                     ((VaultResponse) ((ApiOk) registered).value).rev, keys.kdfSalt, keys.kdfIterations, keys.handleHash,
                     keys.authKey, keys.vaultKey, keys.secret, now, null, false, 0L, 229439);
               AccountManager.saveAccount(this.accountStore, updated);
               outcome = new SuccessResult(updated.toSnapshot(), null,
                     HashCombiner.concat3("Cross-device sync active! You can now sign into PC or iPhone with @", account.username, "."));
            } else if (registered instanceof ApiError) {
               outcome = new ErrorResult("Sync failed: ".concat(((ApiError) registered).message));
            } else {
               if (!(registered instanceof ApiOffline)) {
                  throw new BadScopeException(0);
               }

               outcome = new ErrorResult("Network error: ".concat(((ApiOffline) registered).message));
            }

            return outcome;
         }

         // Existing vault: keys are derived with the salt and iteration count the server reported.
         AccountKeys keys = AccountVault.deriveCredentials(account.username, password, status.salt, status.iterations);
         ApiResult login = AccountVault.login(keys);
         if (!(login instanceof ApiOk)) {
            if (login instanceof ApiError) {
               ApiError error = (ApiError) login;
               // Status 401 is reported as the handle already being synced with a different
               // password; other errors show the server message.
               String message = error.status == 401
                     ? "That username is already synced with a different password"
                     : HashCombiner.concat3("Sync login failed (", error.message, ")");
               return new ErrorResult(message);
            } else {
               return login instanceof ApiOffline ? new ErrorResult("Network error: ".concat(((ApiOffline) login).message)) : new ErrorResult("Sync failed");
            }
         }

         ApiOk loggedIn = (ApiOk) login;
         String decrypted = AccountVault.decryptVaultBlob(((VaultResponse) loggedIn.value).vaultBlob, keys);
         // A null decryption result stops here, before anything is merged or pushed.
         if (decrypted == null) {
            return new ErrorResult("Could not decrypt remote vault");
         }

         JSONObject merged = AccountVault.mergeVaults(localVault, new JSONObject(decrypted));
         String mergedJson = merged.toString();
         Intrinsics.checkNotNullExpressionValue(mergedJson, "toString(...)");
         String encrypted = AccountVault.encryptVaultBlob(mergedJson, keys);
         ApiResult pushed = AccountVault.pushVault(keys, ((VaultResponse) loggedIn.value).rev, encrypted, now);
         // The saved revision is the push's when it succeeds; otherwise the login's revision is
         // kept and the account is still saved.
         int version = (pushed instanceof ApiOk
               ? (VaultResponse) ((ApiOk) pushed).value
               : (VaultResponse) loggedIn.value).rev;
         // The merged callsign, falling back to the local one, is uppercased in the root locale
         // and passed through take with 14; a blank result keeps the old callsign.
         String rawCallsign = merged.optString("callsign", account.callsign);
         Intrinsics.checkNotNullExpressionValue(rawCallsign, "optString(...)");
         Locale locale = Locale.ROOT;
         String newCallsign = StringUtils.take(14, HashCombiner.toUpperChecked(locale, "ROOT", rawCallsign, locale, "toUpperCase(...)"));
         String wrapKey = JsonUtils.optString(merged, "recoveryWrapKeyB64", "", "optString(...)");
         // An empty merged wrap key keeps the local one; the recovery flag is set if the server
         // reports a key or one is present, and the recovery time is the later of the server's and
         // the merged or local value.
         String recoveryKey = wrapKey.length() == 0 ? account.zkWrapKey : wrapKey;

         Account2 updated = Account2.copy(account, StringUtils.isBlank(newCallsign) ? account.callsign : newCallsign, null, null, true,
               version, keys.kdfSalt, keys.kdfIterations, keys.handleHash, keys.authKey, keys.vaultKey, keys.secret, now,
               recoveryKey, ((VaultResponse) loggedIn.value).hasRecoveryKey || recoveryKey.length() > 0,
               Math.max(((VaultResponse) loggedIn.value).recoveryUpdatedAt, merged.optLong("recoveryUpdatedAt", account.zkWrapTime)), 59);
         AccountManager.saveAccount(this.accountStore, updated);
         return new SuccessResult(updated.toSnapshot(), merged, "Merged and synced across devices!");
      } catch (Throwable thrown) {
         // Any throwable, including checked JSON exceptions, is rethrown unchanged through
         // sneakyThrow rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
