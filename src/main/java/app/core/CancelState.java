/*
 * Holds a cancellation flag and an optional cause, with two shared instances (unflagged and
 * flagged, both without a cause) built once when the class loads.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState UNFLAGGED;
    public static CancelState FLAGGED;
    public final boolean flagged;
    public final CancellationException cause;

    static {
        // When this runtime flag is set, both shared instances stay null, so callers must build
        // their own.
        if (RuntimeFlags.NO_SHARED_CANCEL_STATES) {
            UNFLAGGED = null;
            FLAGGED = null;
        } else {
            UNFLAGGED = new CancelState(false, null);
            FLAGGED = new CancelState(true, null);
        }
    }

    public CancelState(boolean flagged, CancellationException cause) {
        this.flagged = flagged;
        this.cause = cause;
    }
}
