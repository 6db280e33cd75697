package app.core;

/** The account server's answer for a handle hash: whether an account exists (the handle is claimed) and its KDF salt and iterations. */
public final class RecoveryStatus {
    public final boolean exists;
    public final String salt;
    public final int iterations;

    public RecoveryStatus(boolean exists, String salt, int iterations) {
        this.exists = exists;
        this.salt = salt;
        this.iterations = iterations;
    }
}
