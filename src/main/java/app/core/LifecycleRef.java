package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.StateFlow;

/** androidx.lifecycle.Lifecycle under its renamed name: one view per real lifecycle, handing every call on. */
public final class LifecycleRef extends Lifecycle {
    private static final WeakHashMap<Lifecycle, LifecycleRef> REFS = new WeakHashMap<>();

    private final Lifecycle lifecycle;

    private LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The one view of lifecycle, so a remembered key stays equal across compositions. */
    static synchronized LifecycleRef of(Lifecycle lifecycle) {
        if (lifecycle instanceof LifecycleRef) {
            return (LifecycleRef) lifecycle;
        }
        return REFS.computeIfAbsent(lifecycle, LifecycleRef::new);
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
