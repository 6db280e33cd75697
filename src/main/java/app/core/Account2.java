package app.core;

/**
 * A stored local account (one entry of prefs "accounts_json"): login hash plus the zero-knowledge vault fields.
 */
public final class Account2 {
    public final String id;
    public final String username;
    public final String callsign;
    public final String salt;
    public final String passwordHash;
    /** Creation time (ms). */
    public final long timestamp;
    public final boolean zkSynced;
    public final int zkRevision;
    /** The stored vault revision, the same value as zkRevision. */
    public final int revision;
    public final String zkSalt;
    public final int zkIterations;
    public final String zkHandleHash;
    public final String zkAuthKey;
    public final String zkVerifyKey;
    public final String zkSecret;
    public final long zkUpdatedAt;
    /** The recovery key's wrap of the vault key (base64), "zkrw". */
    public final String zkWrapKey;
    /** Whether a recovery key is set, "zkrh". */
    public final boolean zkHasWrapKey;
    /** When the recovery wrap was last set (ms), "zkrt". */
    public final long zkWrapTime;

    public Account2(String id, String username, String callsign, String salt, String passwordHash, long timestamp,
            boolean zkSynced, int zkRevision, String zkSalt, int zkIterations, String zkHandleHash, String zkAuthKey,
            String zkVerifyKey, String zkSecret, long zkUpdatedAt, String zkWrapKey, boolean zkHasWrapKey, long zkWrapTime) {
        this.id = id;
        this.username = username;
        this.callsign = callsign;
        this.salt = salt;
        this.passwordHash = passwordHash;
        this.timestamp = timestamp;
        this.zkSynced = zkSynced;
        this.zkRevision = zkRevision;
        this.revision = zkRevision;
        this.zkSalt = zkSalt == null ? "" : zkSalt;
        this.zkIterations = zkIterations;
        this.zkHandleHash = zkHandleHash == null ? "" : zkHandleHash;
        this.zkAuthKey = zkAuthKey == null ? "" : zkAuthKey;
        this.zkVerifyKey = zkVerifyKey == null ? "" : zkVerifyKey;
        this.zkSecret = zkSecret == null ? "" : zkSecret;
        this.zkUpdatedAt = zkUpdatedAt;
        this.zkWrapKey = zkWrapKey == null ? "" : zkWrapKey;
        this.zkHasWrapKey = zkHasWrapKey;
        this.zkWrapTime = zkWrapTime;
    }

    /**
     * Kotlin's copy$default without id, username and timestamp (never changed): bit n of mask (numbered over all
     * 18 fields, id = bit 0) keeps the account's own value for that field.
     */
    public static Account2 copy(Account2 a, String callsign, String salt, String passwordHash, boolean zkSynced,
            int zkRevision, String zkSalt, int zkIterations, String zkHandleHash, String zkAuthKey, String zkVerifyKey,
            String zkSecret, long zkUpdatedAt, String zkWrapKey, boolean zkHasWrapKey, long zkWrapTime, int mask) {
        return new Account2(a.id, a.username,
                (mask & 4) != 0 ? a.callsign : callsign,
                (mask & 8) != 0 ? a.salt : salt,
                (mask & 16) != 0 ? a.passwordHash : passwordHash,
                a.timestamp,
                (mask & 64) != 0 ? a.zkSynced : zkSynced,
                (mask & 128) != 0 ? a.zkRevision : zkRevision,
                (mask & 256) != 0 ? a.zkSalt : zkSalt,
                (mask & 512) != 0 ? a.zkIterations : zkIterations,
                (mask & 1024) != 0 ? a.zkHandleHash : zkHandleHash,
                (mask & 2048) != 0 ? a.zkAuthKey : zkAuthKey,
                (mask & 4096) != 0 ? a.zkVerifyKey : zkVerifyKey,
                (mask & 8192) != 0 ? a.zkSecret : zkSecret,
                (mask & 16384) != 0 ? a.zkUpdatedAt : zkUpdatedAt,
                (mask & 32768) != 0 ? a.zkWrapKey : zkWrapKey,
                (mask & 65536) != 0 ? a.zkHasWrapKey : zkHasWrapKey,
                (mask & 131072) != 0 ? a.zkWrapTime : zkWrapTime);
    }

    /** The public view published in the session state. */
    public AccountSnapshot toSnapshot() {
        return new AccountSnapshot(id, username, callsign, timestamp, zkSynced, zkRevision, zkHasWrapKey);
    }

    /** The vault credentials, or null while the account has none (never synced). */
    public AccountKeys toKeys() {
        if (zkHandleHash.isEmpty() || zkAuthKey.isEmpty()) return null;
        return new AccountKeys(zkSalt, zkIterations, zkHandleHash, zkAuthKey, zkVerifyKey, zkSecret);
    }

    public AccountKeys keys() {
        return toKeys();
    }
}
