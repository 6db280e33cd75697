/*
 * Holds a request, its listener and a timeout in milliseconds. active starts true and is the only
 * mutable field.
 */
package app.core;

public final class PendingRequest
{
    public final TF request;
    public final dP listener;
    public final long timeoutMillis;
    public boolean active;
    
    public PendingRequest(final TF request, final dP listener, final long timeoutMillis) {
        this.request = request;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.active = true;
    }
}
