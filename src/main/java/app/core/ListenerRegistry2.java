/*
 * Registry of listeners grouped by event class, with both methods synchronized on the instance.
 * Only the ErrorBanner class is used as a key, and each listener maps to the shared
 * EventDispatcher inside a concurrent inner map.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry2 implements ListenerHub, EventSource {
    public final EventDispatcher dispatcher = EventDispatcher.INSTANCE;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pendingQueue = new ArrayDeque();

    public final synchronized void addListener(Listener listener) {
        EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.getClass();
        // The inner map is created on first add, and removeListener deletes it once it is empty,
        // so the key exists only while at least one listener is registered.
        if (!this.listenersByType.containsKey(ErrorBanner.class)) {
            this.listenersByType.put(ErrorBanner.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(ErrorBanner.class)).put(listener, eventDispatcher);
    }

    public final synchronized void removeListener(Tagged tagged) {
        tagged.getClass();
        if (this.listenersByType.containsKey(ErrorBanner.class)) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.listenersByType.get(ErrorBanner.class);
            concurrentHashMap.remove(tagged);
            if (concurrentHashMap.isEmpty()) {
                this.listenersByType.remove(ErrorBanner.class);
            }
        }
    }
}
