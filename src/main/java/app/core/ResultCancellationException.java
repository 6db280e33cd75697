/*
 * Cancellation exception that carries an integer code and a CancelReason, so whoever catches the
 * cancellation can read both.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ResultCancellationException extends CancellationException {
    public final int code;
    public final CancelReason reason;

    public ResultCancellationException(int code, CancelReason reason) {
        this.code = code;
        this.reason = reason;
    }
}
