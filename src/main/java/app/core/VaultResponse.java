package app.core;

/**
 * A vault server reply: {rev, updatedAt, vaultBlob, unchanged} plus, for re-keying replies, the new KDF salt and
 * iterations, whether a recovery key is set and when.
 */
public final class VaultResponse {
    public final int rev;
    public final long updatedAt;
    public final String vaultBlob;
    public final boolean unchanged;
    public final String kdfSalt;
    public final int kdfIterations;
    public final boolean hasRecoveryKey;
    public final long recoveryUpdatedAt;

    /** Kotlin's default-argument constructor: bit n of mask gives field n (rev = bit 0) its default. */
    public VaultResponse(int rev, long updatedAt, String vaultBlob, boolean unchanged, String kdfSalt, int kdfIterations,
            boolean hasRecoveryKey, long recoveryUpdatedAt, int mask) {
        this.rev = rev;
        this.updatedAt = updatedAt;
        this.vaultBlob = vaultBlob;
        this.unchanged = (mask & 8) == 0 && unchanged;
        this.kdfSalt = (mask & 16) != 0 || kdfSalt == null ? "" : kdfSalt;
        this.kdfIterations = (mask & 32) != 0 ? 0 : kdfIterations;
        this.hasRecoveryKey = (mask & 64) == 0 && hasRecoveryKey;
        this.recoveryUpdatedAt = (mask & 128) != 0 ? 0L : recoveryUpdatedAt;
    }
}
