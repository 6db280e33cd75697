/*
 * Declares a two-operation contract, release and cancel, both without arguments or results.
 */
package app.core;

public interface Cancellable {
    void release();

    void cancel();
}
