/*
 * Holds a set, an EventQuery and a CctTransport as final fields and exposes them as a
 * ConfigProvider with no further logic.
 */
package app.core;

import java.util.Set;

public final class ConfigHolder implements ConfigProvider {
    public final Set entries;
    public final EventQuery config;
    public final CctTransport listener;

    public ConfigHolder(Set set, EventQuery eventQuery, CctTransport cctTransport) {
        this.entries = set;
        this.config = eventQuery;
        this.listener = cctTransport;
    }
}
