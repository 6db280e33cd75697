/*
 * Wraps an androidx Lifecycle in a view that forwards observer registration and state reads to it.
 * A static map whose keys and values are both held weakly returns the same view for the same
 * lifecycle while that view is still reachable. Because of this, uses that rely on equality see
 * one object per lifecycle.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.StateFlow;

/** androidx.lifecycle.Lifecycle under its renamed name: one view per real lifecycle, handing every call on. */
public final class LifecycleRef extends Lifecycle {
    /**
     * The weak keys let a lifecycle be collected, and the weak values let unused views go. A
     * cleared value makes of() build a fresh view.
     */
    private static final WeakHashMap<Lifecycle, WeakReference<LifecycleRef>> REFS = new WeakHashMap<>();

    private final Lifecycle lifecycle;

    private LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The one view of lifecycle, so a remembered key stays equal across compositions. */
    static synchronized LifecycleRef of(Lifecycle lifecycle) {
        // A view passed back in is returned as it is, so a view never wraps another view.
        if (lifecycle instanceof LifecycleRef) {
            return (LifecycleRef) lifecycle;
        }
        WeakReference<LifecycleRef> ref = REFS.get(lifecycle);
        LifecycleRef view = ref == null ? null : ref.get();
        // The view is null when the lifecycle is unseen or its earlier view was collected. In
        // either case a new view replaces the map entry.
        if (view == null) {
            view = new LifecycleRef(lifecycle);
            REFS.put(lifecycle, new WeakReference<>(view));
        }
        return view;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    @Override
    public StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return lifecycle.getCurrentStateFlow();
    }
}
