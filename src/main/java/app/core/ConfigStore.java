/*
 * Holds the backend name, priority and optional extras of a transport destination; builder()
 * returns a ContextBuilder whose build() checks the required fields before making one.
 */
package app.core;

import com.google.android.datatransport.Priority;

/** The transport runtime's TransportContext under its renamed name: backend, priority and extras. */
public final class ConfigStore {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public ConfigStore(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        // Preset so that build() can fail only for a missing backend name.
        builder.priority = Priority.DEFAULT;
        return builder;
    }
}
