package app.core;

/** A Signal that relays a notification to its listeners (RequestHandler's non-holder dispatch). */
public final class ListenerRelay implements Signal {
}
