/*
 * Checked exception that wraps a given throwable as its cause.
 */
package app.core;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable th) {
        super(th);
    }
}
