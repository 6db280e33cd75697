/*
 * Holds the fields read from a recovery-key file as immutable public values, set once by the
 * constructor.
 */
package app.core;

/**
 * A parsed recovery-key file ({format:"opcomms-recovery-key", v:1, username, recoveryKey, handleHash, fingerprint,
 * createdAt, offlineBackup}).
 */
public final class RecoveryKey {
    public final String username;
    public final String handleHash;
    public final String fingerprint;
    /** 64 lower-case hex digits. */
    public final String recoveryKey;
    public final long createdAt;
    public final String offlineBackup;

    /**
     * Arguments are stored as given, without checks; recoveryKey comes fourth here, after
     * fingerprint, not second as in the file's field order.
     */
    public RecoveryKey(String username, String handleHash, String fingerprint, String recoveryKey, long createdAt, String offlineBackup) {
        this.username = username;
        this.handleHash = handleHash;
        this.fingerprint = fingerprint;
        this.recoveryKey = recoveryKey;
        this.createdAt = createdAt;
        this.offlineBackup = offlineBackup;
    }
}
