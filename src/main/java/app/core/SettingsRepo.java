package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-lock settings store (prefs "opcomms_app_lock": enabled, pin_salt, pin_hash, use_device_cred,
 * timeout_ms) under the name its settings callers use; PinStore is the object made.
 */
public class SettingsRepo {
    public static final String PREFS_NAME = "opcomms_app_lock";
    /** A timeout of 0 asks for the PIN after any stop. */
    public static final long DEFAULT_TIMEOUT_MS = 0L;

    public final SharedPreferences prefs;

    protected SettingsRepo(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored config; the lock counts as on only while a PIN hash is stored. */
    public AppLockConfig load() {
        String salt = prefs.getString("pin_salt", "");
        String hash = prefs.getString("pin_hash", "");
        boolean enabled = prefs.getBoolean("enabled", false)
                && salt != null && !salt.isBlank() && hash != null && !hash.isBlank();
        return new AppLockConfig(enabled, prefs.getBoolean("use_device_cred", false), enabled,
                prefs.getLong("timeout_ms", DEFAULT_TIMEOUT_MS));
    }
}
