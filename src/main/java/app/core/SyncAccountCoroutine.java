package app.core;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Syncs the active account's vault with the server. If the server has no record, it registers one;
 * otherwise it logs in, merges local and remote vaults and pushes the result. Expected failures
 * return ErrorResult instead of throwing.
 */
public final class SyncAccountCoroutine extends LambdaRenderBase implements BinaryCallable {
   public final String accountKey;
   public final AccountStore accountStore;
   public final ApiClient remoteSyncer;

   public SyncAccountCoroutine(String password, AccountStore accountStore, ContinuationRef completion, ApiClient api) {
      super(2, completion);
      this.accountKey = password;
      this.accountStore = accountStore;
      this.remoteSyncer = api;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs a fresh instance built by create.
      return ((SyncAccountCoroutine) this.create((CoroutineScope2) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final ContinuationRef create(Object value, ContinuationRef completion) {
      ApiClient api = this.remoteSyncer;
      return new SyncAccountCoroutine(this.accountKey, this.accountStore, completion, api);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         Checks.throwIfFailure(result);
         // The password is trimmed before both verification and key derivation.
         String password = StringUtils.trim(this.accountKey).toString();
         AccountStore store = this.accountStore;
         Account2 account;
         // Only the active-account lookup runs under the store lock; all network work happens
         // outside it.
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

         // An active id with no matching account gives the same error as having no active id.
         if (account == null) {
            return new ErrorResult("No active account");
         }

         this.accountStore.getClass();
         // The local password check runs before any network call, so a wrong password never
         // reaches the server.
         if (!AccountStore.verifyPassword(account, password)) {
            return new ErrorResult("Incorrect password for @".concat(account.handle));
         }

         SecureRandom random = AccountVault.random;
         // The server is queried by hashed handle to learn whether a vault exists and with which
         // salt and iterations.
         ApiResult challenge = AccountVault.requestChallenge(AccountVault.hashHandle(account.handle));
         if (!(challenge instanceof ApiOk)) {
            return new ErrorResult("Cannot reach sync server. Check internet connection.");
         }

         long now = System.currentTimeMillis();
         ApiClient api = this.remoteSyncer;
         String id = account.id;
         String handle = account.handle;
         String callsign = account.callsign;
         long createdAt = account.createdAt;
         JSONObject localVault = (JSONObject) api.buildVault(id, handle, callsign, new Long(createdAt));
         RecoveryStatus status = (RecoveryStatus) ((ApiOk) challenge).value;

         // No remote vault: a fresh random salt and 210000 iterations derive the keys, and the
         // encrypted local vault is registered.
         if (!status.exists) {
            String salt = AccountVault.generateRandomHex();
            AccountKeys keys = AccountVault.deriveCredentials(account.handle, password, salt, 210000);
            String vaultJson = localVault.toString();
            Checks.checkValue(vaultJson, "toString(...)");
            ApiResult registered = AccountVault.register(keys, AccountVault.encryptVault(vaultJson, keys), now);
            RecoveryResult outcome;
            if (registered instanceof ApiOk) {
               Account2 updated = Account2.copy(account, null, null, null, true,
                     ((VaultResponse) ((ApiOk) registered).value).version, keys.authHash, keys.encryptionKey, keys.keyId,
                     keys.iterations, keys.salt, keys.macKey, now, null, false, 0L, 229439);
               // The account is saved only after registration succeeds, with sync enabled and the
               // derived keys.
               AccountStore.saveAccount(this.accountStore, updated);
               outcome = new SuccessResult(updated.summary(), null,
                     HashCombiner.concat3("Cross-device sync active! You can now sign into PC or iPhone with @", account.handle, "."));
            } else if (registered instanceof ApiError) {
               outcome = new ErrorResult("Sync failed: ".concat(((ApiError) registered).message));
            } else {
               // Any result other than ok, error or offline throws.
               if (!(registered instanceof ApiOffline)) {
                  throw new BadScopeException(0);
               }

               outcome = new ErrorResult("Network error: ".concat(((ApiOffline) registered).message));
            }

            return outcome;
         }

         // Uses the server's salt and iteration count so the derived keys match those already
         // registered.
         AccountKeys keys = AccountVault.deriveCredentials(account.handle, password, status.salt, status.iterations);
         ApiResult login = AccountVault.login(keys);
         if (!(login instanceof ApiOk)) {
            if (login instanceof ApiError) {
               ApiError error = (ApiError) login;
               // A 401 is reported as the handle being synced under a different password.
               String message = error.status == 401
                     ? "That username is already synced with a different password"
                     : HashCombiner.concat3("Sync login failed (", error.message, ")");
               return new ErrorResult(message);
            } else {
               return login instanceof ApiOffline ? new ErrorResult("Network error: ".concat(((ApiOffline) login).message)) : new ErrorResult("Sync failed");
            }
         }

         ApiOk loggedIn = (ApiOk) login;
         String decrypted = AccountVault.decryptVaultBlob(((VaultResponse) loggedIn.value).blob, keys);
         // A failed decryption stops everything before anything is pushed or saved.
         if (decrypted == null) {
            return new ErrorResult("Could not decrypt remote vault");
         }

         JSONObject merged = AccountVault.mergeVaults(localVault, new JSONObject(decrypted));
         String mergedJson = merged.toString();
         Checks.checkValue(mergedJson, "toString(...)");
         String encrypted = AccountVault.encryptVault(mergedJson, keys);
         // If the push fails, the version from login is kept and the merged account is still saved
         // locally.
         ApiResult pushed = AccountVault.pushVault(keys, ((VaultResponse) loggedIn.value).version, encrypted, now);
         int version = (pushed instanceof ApiOk
               ? (VaultResponse) ((ApiOk) pushed).value
               : (VaultResponse) loggedIn.value).version;
         String rawCallsign = merged.optString("callsign", account.callsign);
         Checks.checkValue(rawCallsign, "optString(...)");
         Locale locale = Locale.ROOT;
         // The merged callsign is upper-cased in the root locale and cut to 14 characters, so
         // "abc" becomes "ABC". A blank result keeps the old callsign.
         String newCallsign = StringUtils.take(14, HashCombiner.toUpperChecked(locale, "ROOT", rawCallsign, locale, "toUpperCase(...)"));
         String wrapKey = JsonHelper.optStringChecked(merged, "recoveryWrapKeyB64", "", "optString(...)");
         // An empty recovery key in the merged vault keeps the account's existing key.
         String recoveryKey = wrapKey.length() == 0 ? account.recoveryWrapKey : wrapKey;

         // Recovery counts as set if the server reports it or a key is present. The recovery
         // timestamp takes the later of the server and merged values.
         Account2 updated = Account2.copy(account, StringUtils.isBlank(newCallsign) ? account.callsign : newCallsign, null, null, true,
               version, keys.authHash, keys.encryptionKey, keys.keyId, keys.iterations, keys.salt, keys.macKey, now,
               recoveryKey, ((VaultResponse) loggedIn.value).hasRecovery || recoveryKey.length() > 0,
               Math.max(((VaultResponse) loggedIn.value).recoveryUpdatedAt, merged.optLong("recoveryUpdatedAt", account.recoveryUpdatedAt)), 59);
         AccountStore.saveAccount(this.accountStore, updated);
         return new SuccessResult(updated.summary(), merged, "Merged and synced across devices!");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
