/*
 * Immutable pair that ties a cancellable job to the value it carries.
 */
package app.core;

public final class ContinuationValuePair {
    public final CancellableJob continuation;
    public final Object value;

    public ContinuationValuePair(CancellableJob continuation, Object value) {
        this.continuation = continuation;
        this.value = value;
    }
}
