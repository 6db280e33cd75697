/*
 * Collects an event's fields one by one and turns them into an immutable EventData. transportName
 * and payload must be set before build, while code may stay null and both times default to 0.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/** EventInternal.Builder under its renamed name. */
public final class EventBuilder {
    public String transportName;
    public Integer code;
    public byte[] payload;
    public long eventMillis;
    public long uptimeMillis;
    public final Map<String, String> metadata = new HashMap<>();

    /**
     * A null value is stored as an empty string, so metadata never holds null values. A repeated
     * key overwrites the earlier value, and the builder is returned for chaining.
     */
    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value == null ? "" : value);
        return this;
    }

    public EventData build() {
        if (transportName == null || payload == null) {
            throw new IllegalStateException("Missing required properties: transportName payload");
        }
        return new EventData(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
