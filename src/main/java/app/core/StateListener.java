package app.core;

/**
 * Listener notified with a boolean state.
 */
public interface StateListener {
    void onStateChanged(boolean enabled);
}
