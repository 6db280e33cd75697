package app.core;

/** The account server refused a request: the HTTP status and its error code (the reply's "error", e.g. "account_not_found"). */
public final class ApiError extends ApiResult {
    public final int status;
    public final String message;

    public ApiError(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiError(status=" + status + ", message=" + message + ")";
    }
}
