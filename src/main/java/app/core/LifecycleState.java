package app.core;

/** androidx.lifecycle.Lifecycle.State under its renamed name (same constants, same order). */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
