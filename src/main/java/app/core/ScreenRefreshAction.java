/*
 * Result listener that rebuilds a screen host's content and notifies its surface listeners each
 * time a result arrives. The host does nothing while it has no surface; otherwise it begins an
 * update, commits content built from the stored label, key, state and stream specs, and ends the
 * update before dispatching to each listener.
 */
package app.core;

import java.util.HashSet;

public final class ScreenRefreshAction implements ResultListener {
    public final ScreenHost host;
    public final String label;
    public final String key;
    public final OptionsReader state;
    public final StreamSpec onStart;
    public final StreamSpec onEnd;

    public ScreenRefreshAction(ScreenHost host, String label, String key, OptionsReader state, StreamSpec onStart, StreamSpec onEnd) {
        this.host = host;
        this.label = label;
        this.key = key;
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onResult(SessionConfig peer) {
        ScreenHost activeSurface = this.host;
        // Without a surface nothing is rebuilt and no listener is notified.
        if (activeSurface.getSurface() != null) {
            // beginUpdate and endUpdate bracket the build and commit, so listeners are told only
            // after the update has ended.
            activeSurface.beginUpdate();
            StreamSpec onStart = this.onStart;
            StreamSpec onEnd = this.onEnd;
            activeSurface.commit(activeSurface.build(label, this.key, state, onStart, onEnd));
            activeSurface.endUpdate();
            ListenerSet listenerSet = activeSurface.listenerSet;
            listenerSet.getClass();
            // The thread check comes before iteration over the listener set.
            Tracer.checkThread();
            for (SurfaceListener listener : (HashSet<SurfaceListener>) listenerSet.listeners) {
                // Each listener in the set is dispatched to once, and the HashSet gives no fixed
                // order.
                listenerSet.dispatchTo(listener);
            }
        }
    }
}
