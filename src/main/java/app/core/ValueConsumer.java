package app.core;

/** androidx.core.util.Consumer under a renamed name (raw, so one implementation serves any event type). */
public interface ValueConsumer extends androidx.core.util.Consumer {
}
