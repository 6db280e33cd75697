/*
 * Reacts to a state-wide invalidation by walking every registered app instance under a shared
 * lock. For a local invalidation it asks the controller owning each listener of every active
 * instance to refresh. A remote invalidation triggers no refresh here.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ClientStateCleaner implements StateChangeListener {
    public static final AtomicReference cachedRef = new AtomicReference<>();

    @Override
    public void invalidateAll(boolean remote) {
        synchronized (AppInstance.LOCK) {
            // Iterates over a copy of the instance map's values, so changes to the map during a
            // refresh do not disturb the loop.
            for (AppInstance appInstance : new ArrayList<>(AppInstance.INSTANCES.values())) {
                if (appInstance.active.get()) {
                    for (AppListener listener : (CopyOnWriteArrayList<AppListener>) appInstance.listeners) {
                        AppInstance owner = listener.app;
                        if (!remote) {
                            ((StateController) owner.controller.get()).refresh();
                        } else {
                            owner.getClass();
                        }
                    }
                }
            }
        }
    }
}
