package app.core;

/** The account server could not be reached (no server configured, no network, broken reply): why. */
public final class ApiOffline extends ApiResult {
    public final String message;

    public ApiOffline(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiOffline(message=" + message + ")";
    }
}
