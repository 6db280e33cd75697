package app.core;

/** A listener notification under its renamed name (ListenerHolder, ListenerRelay); SignalListener.dispatch takes it. */
public interface Signal {
}
