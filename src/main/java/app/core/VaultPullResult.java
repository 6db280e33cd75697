package app.core;

import org.json.JSONObject;

/**
 * Outcome of a vault pull: success, the server revision, the decrypted vault (null when unchanged) and a failure reason.
 */
public final class VaultPullResult {
    public final boolean success;
    public final int rev;
    public final JSONObject json;
    public final String error;

    /** Kotlin's default-argument constructor: bit n of mask gives field n (success = bit 0) its default. */
    public VaultPullResult(boolean success, int rev, JSONObject json, String error, int mask) {
        this.success = success;
        this.rev = (mask & 2) != 0 ? 0 : rev;
        this.json = (mask & 4) != 0 ? null : json;
        this.error = (mask & 8) != 0 ? null : error;
    }
}
