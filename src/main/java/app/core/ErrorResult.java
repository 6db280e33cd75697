package app.core;

/** A failed account operation: the message shown to the user. */
public final class ErrorResult extends RecoveryResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorResult(message=" + message + ")";
    }
}
