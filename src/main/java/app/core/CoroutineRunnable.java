package app.core;

import com.nordeza.app.MainActivity;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen's suspend () handlers, chosen by id (invoked with the continuation only): 0 is onExportRecoveryKey,
 * which on the IO dispatcher registers the active account's recovery key on the server, builds its recovery-key
 * file and opens the save-file picker for it (RecoveryKeyExportResult; holder is the collected radio state, for
 * the identity fingerprint); 1 is onRefreshLicense, which asks the licence server for a fresh token
 * (EntitlementState; holder is the signed-in account).
 */
public final class CoroutineRunnable implements ClickAction2 {
    public final MainActivity activity;
    public final Object holder;
    public final int id;

    public CoroutineRunnable(MainActivity activity, Object holder, pk completion, int id) {
        this.activity = activity;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public Object invoke(Object completion) {
        if (id == 1) {
            return activity.radioEngine.callRepository.refresh((Continuation) completion);
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> exportRecoveryKey(), (Continuation) completion);
    }

    /** The file AccountManager.parseRecoveryKey reads back: {format, v, username, handleHash, fingerprint, recoveryKey, createdAt, offlineBackup}. */
    private RecoveryKeyExportResult exportRecoveryKey() {
        AccountManager accounts = activity.appServices;
        Account2 account = null;
        synchronized (accounts.lock) {
            for (Object o : (Iterable) accounts.accounts) {
                if (((Account2) o).id.equals(accounts.activeAccountId)) {
                    account = (Account2) o;
                }
            }
        }
        if (account == null) {
            return new RecoveryKeyExportResult("Sign in to export a recovery key");
        }
        String key = account.zkSecret == null ? "" : account.zkSecret.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            return new RecoveryKeyExportResult("No recovery key yet: enable cloud sync first");
        }
        // The key is registered on the server (its auth key and the vault key wrapped by it), as recovery and
        // password change expect; offline, the file is still written, without cloud registration.
        AccountKeys keys = account.keys();
        RecoverySubkeys subkeys = AccountVault.parseRecoveryKey(key);
        String wrap = AccountVault.wrapVaultKey(keys.vaultKey, subkeys.recoveryWrapKeyB64, keys.handleHash);
        boolean registered = wrap != null && AccountVault.pushRecoveryWrap(keys, subkeys.recoveryAuthKeyHex, wrap) instanceof ApiOk;
        if (registered) accounts.updateWrapKey(System.currentTimeMillis(), subkeys.recoveryWrapKeyB64);
        try {
            JSONObject json = new JSONObject()
                    .put("format", "opcomms-recovery-key")
                    .put("v", 1)
                    .put("username", account.username)
                    .put("handleHash", account.zkHandleHash == null ? "" : account.zkHandleHash)
                    .put("fingerprint", MainScreen.radioState((CollectedState) holder).identityFingerprint)
                    .put("recoveryKey", key)
                    .put("createdAt", System.currentTimeMillis())
                    .put("offlineBackup", "");
            String name = "opcomms-recovery-" + account.username + ".json";
            // The save-file picker's result (ActivityResultHandler 0) writes lastSection into the chosen document.
            activity.lastSection = json.toString(2);
            activity.runOnUiThread(() -> activity.storagePermissionLauncher.launch(name));
            return new RecoveryKeyExportResult(true, name, activity.lastSection, registered, "Recovery key ready");
        } catch (JSONException e) {
            return new RecoveryKeyExportResult("Could not build the recovery key file");
        }
    }
}
