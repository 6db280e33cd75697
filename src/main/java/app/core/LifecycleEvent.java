package app.core;

/** androidx.lifecycle.Lifecycle.Event under its renamed name (same constants, same order). */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** Lifecycle.Event.ON_ANY as collectAsStateWithLifecycle's callers read it. */
    public static final LifecycleEvent ANY = ON_ANY;
}
