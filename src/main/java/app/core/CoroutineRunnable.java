package app.core;

import com.nordeza.app.MainActivity;

import java.util.Locale;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen's suspend () handlers, chosen by id (invoked with the continuation only): 0 is onExportRecoveryKey,
 * which builds the active account's recovery-key file (RecoveryKeyExportResult; holder is the collected radio
 * state, for the identity fingerprint); 1 is onRefreshLicense, which asks the licence server for a fresh token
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
        return exportRecoveryKey();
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
            return new RecoveryKeyExportResult(true, "opcomms-recovery-" + account.username + ".json", json.toString(2),
                    account.zkHasWrapKey, "Recovery key ready");
        } catch (JSONException e) {
            return new RecoveryKeyExportResult("Could not build the recovery key file");
        }
    }
}
