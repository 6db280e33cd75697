package app.core;

/** Lifecycle.Event's constants under a second renamed name; the same values as LifecycleEvent. */
public final class LifecycleEventType {
    public static final LifecycleEvent ON_PAUSE = LifecycleEvent.ON_PAUSE;
    public static final LifecycleEvent ON_STOP = LifecycleEvent.ON_STOP;

    private LifecycleEventType() {
    }
}
