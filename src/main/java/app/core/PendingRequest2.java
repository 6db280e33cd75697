/*
 * Base for a request tied to a client: subclasses decide readiness and take results, and release()
 * detaches it from the client's k collection.
 */
package app.core;

import android.os.Bundle;

public abstract class PendingRequest2 {
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a clientRef;
    public final Bundle extras;
    public boolean isDone;
    public Boolean pending;
    public final int requestId;

    public PendingRequest2(com.google.android.gms.common.internal.a aVar, int i, Bundle bundle) {
        this.client = aVar;
        this.clientRef = aVar;
        this.pending = Boolean.TRUE;
        this.isDone = false;
        this.requestId = i;
        this.extras = bundle;
    }

    public abstract void deliver(ResultHolder resultHolder);

    public abstract boolean isReady();

    /**
     * The two locks are taken one after the other, never together: pending is cleared under this
     * object's monitor, then the request leaves clientRef.k under that collection's monitor.
     */
    public final void release() {
        synchronized (this) {
            this.pending = null;
        }
        synchronized (this.clientRef.k) {
            this.clientRef.k.remove(this);
        }
    }
}
