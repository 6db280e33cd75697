package app.core;

import com.nordeza.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an account's plaintext vault from this device's state: the account's identity and the saved contacts
 * (name, note, fingerprint, username: what the engine's applyVaultSnapshot reads back).
 */
public final class ApiClient {
    public final MainActivity activity;

    public ApiClient(MainActivity activity) {
        this.activity = activity;
    }

    /** {accountId, username, callsign, createdAt, updatedAt, contacts:[{n, note, fp, u}]}, as a JSONObject. */
    public Object buildVault(String accountId, String username, String callsign, Long createdAt) {
        try {
            JSONObject vault = new JSONObject();
            vault.put("accountId", accountId);
            vault.put("username", username);
            vault.put("callsign", callsign);
            vault.put("createdAt", createdAt.longValue());
            vault.put("updatedAt", System.currentTimeMillis());
            JSONArray contacts = new JSONArray();
            NordeZaEngine engine = activity.radioEngine;
            if (engine != null) {
                for (Object o : (Iterable) engine.clock.contactsState.getValue()) {
                    SavedContact c = (SavedContact) o;
                    contacts.put(new JSONObject().put("n", c.name).put("note", c.note == null ? "" : c.note)
                            .put("fp", c.fingerprint == null ? "" : c.fingerprint).put("u", c.username == null ? "" : c.username));
                }
            }
            vault.put("contacts", contacts);
            return vault;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
