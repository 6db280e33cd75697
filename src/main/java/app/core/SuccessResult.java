package app.core;

/** A successful account operation: the account it concerns, an optional payload (vault JSON, recovery key) and a message for the user. */
public final class SuccessResult extends RecoveryResult {
    public final Object account;
    public final Object payload;
    public final String message;

    public SuccessResult(Object account, Object payload, String message) {
        this.account = account;
        this.payload = payload;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "SuccessResult(account=" + account + ", payload=" + payload + ", message=" + message + ")";
    }
}
