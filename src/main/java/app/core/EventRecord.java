package app.core;

/** The transport runtime's PersistedEvent under its renamed name: a stored event with its row id and context. */
public final class EventRecord {
    public final long id;
    public final ConfigStore context;
    public final EventData event;

    public EventRecord(long id, ConfigStore context, EventData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
