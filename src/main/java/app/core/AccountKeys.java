package app.core;

/**
 * An account's zero-knowledge vault credentials, as derived from username + password (KDF salt and iterations)
 * and stored in the account's zk fields.
 */
public final class AccountKeys {
    public final String kdfSalt;
    public final int kdfIterations;
    /** Hash of the handle; the account's id towards the vault server. */
    public final String handleHash;
    /** Proves the password to the vault server. */
    public final String authKey;
    /** Encrypts the vault blob ("zkvk"). */
    public final String vaultKey;
    /** The remaining derived secret ("zkss"). */
    public final String secret;

    public AccountKeys(String kdfSalt, int kdfIterations, String handleHash, String authKey, String vaultKey, String secret) {
        this.kdfSalt = kdfSalt;
        this.kdfIterations = kdfIterations;
        this.handleHash = handleHash;
        this.authKey = authKey;
        this.vaultKey = vaultKey;
        this.secret = secret;
    }
}
