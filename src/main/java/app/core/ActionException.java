/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package app.core;

public final class ActionException extends Exception {
    public ActionException(String message) {
        super(message);
    }

    public ActionException(Throwable cause) {
        super(cause);
    }
}
