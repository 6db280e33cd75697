/*
 * Unchecked exception that carries any Throwable as its cause.
 */
package app.core;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }

}
