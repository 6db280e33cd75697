package app.core;

/**
 * The signed-in account as the UI sees it (SessionState.getAccount()): identity plus vault sync and recovery-key state.
 */
public final class AccountSnapshot implements AccountIdentity {
    public final String id;
    /** The username, shown as "@handle". */
    public final String handle;
    public final String callsign;
    public final long createdAt;
    /** Whether the account's vault is synced to the server. */
    public final boolean synced;
    public final int revision;
    public final boolean hasRecoveryKey;
    /** The recovery-key state under the names the recovery-key card reads (same value as hasRecoveryKey). */
    public final boolean isActive;
    public final boolean darkTheme;
    /** Accounts carry no picture: always null. */
    public final String imageUrl = null;

    public AccountSnapshot(String id, String handle, String callsign, long createdAt, boolean synced, int revision, boolean hasRecoveryKey) {
        this.id = id;
        this.handle = handle;
        this.callsign = callsign;
        this.createdAt = createdAt;
        this.synced = synced;
        this.revision = revision;
        this.hasRecoveryKey = hasRecoveryKey;
        this.isActive = hasRecoveryKey;
        this.darkTheme = hasRecoveryKey;
    }

    public String getTitle() {
        return callsign;
    }

    public String getSubtitle() {
        return "@" + handle;
    }

    /** No recovery key yet: the recovery section is bordered in the alert colour. */
    public boolean needsAttention() {
        return !hasRecoveryKey;
    }
}
