package app.core;

/**
 * A listener-notification event under a renamed name: dispatch hands the event to one listener (RequestHandler
 * kind 10 passes a ListenerHolder, other kinds a ListenerRelay, which are Signals).
 */
public interface SignalListener {
    void dispatch(Signal signal);
}
