package app.core;

/** A listener told that something it watches changed. */
public interface Listener2 {
    void dispatch();

    /** Told with what was read for it: the value, an extra and flags. */
    void dispatch(int value, int extra, int flags);
}
