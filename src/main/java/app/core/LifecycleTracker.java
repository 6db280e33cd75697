/*
 * Tracks a lifecycle state while forwarding events to an observer, holding the lower of the old
 * and target states while the observer runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.rD;

public final class LifecycleTracker {
    public LifecycleState state;
    public rD observer;

    public final void handleEvent(LifecycleEvent event, EventInfo owner) {
        LifecycleState stateAfter = owner.getTargetState();
        LifecycleState lifecycle = state;
        Intrinsics.checkNotNullParameter(lifecycle, "state1");
        // Taking the smaller state makes a move down visible before the observer is called, while
        // a move up stays hidden until it returns.
        this.state = (stateAfter.compareTo(lifecycle) < 0 ? stateAfter : lifecycle);
        observer.h(event, owner);
        // The target state is stored only after the observer returns, even when it is the higher
        // one.
        this.state = stateAfter;
    }
}
