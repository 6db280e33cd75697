package app.core;

/** The reply to a recovery pull: the vault's revision, update time, encrypted blob and the vault key wrapped by the recovery key. */
public final class PullResponse {
    public final int rev;
    public final long updatedAt;
    public final String vaultBlob;
    public final String recoveryVaultKeyWrap;

    public PullResponse(int rev, long updatedAt, String vaultBlob, String recoveryVaultKeyWrap) {
        this.rev = rev;
        this.updatedAt = updatedAt;
        this.vaultBlob = vaultBlob;
        this.recoveryVaultKeyWrap = recoveryVaultKeyWrap;
    }
}
