package app.core;

/** A listener told that something it watches changed. */
public interface Listener2 {
    void dispatch();
}
