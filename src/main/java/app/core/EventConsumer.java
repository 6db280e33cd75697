package app.core;
import com.google.firebase.events.Event;

/** The consumer of an event. */
public interface EventConsumer {
    /**
     * Receives each event; the implementer decides what it does with it.
     */
    void accept(Event event);
}
