/*
 * Contract for adding a listener paired with an Executor and removing it again by the listener
 * alone.
 */
package app.core;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, Listener listener);

    void removeListener(Listener listener);
}
