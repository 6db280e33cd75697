/*
 * Per-component record of a service connection: the binding, a bound flag, a queue of pending
 * requests and a retry counter. It starts unbound with zero retries.
 */
package app.core;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public ServiceBinding connection;
    public boolean bound = false;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
