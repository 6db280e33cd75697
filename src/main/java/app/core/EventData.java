/*
 * Holds one event's fields as final values. toBuilder copies them back into a fresh EventBuilder
 * so a changed copy can be built, and the metadata map is copied on both trips.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The transport runtime's EventInternal under its renamed name: one event with its metadata. */
public final class EventData {
    public final String transportName;
    public final Integer code;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventData(String transportName, Integer code, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        // Copying into a new HashMap before wrapping means later puts on the builder's map never
        // show through this event's read-only view.
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.code = code;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        // The builder gets its own copy of the map, so edits made through the builder leave this
        // event's metadata unchanged.
        builder.metadata.putAll(metadata);
        return builder;
    }
}
