package app.core;

/** The transport runtime's Uploader as its store tasks read it: the event store and the client-metrics store. */
public final class UploadTask {
    public final Object eventStore;
    public final Object droppedEventStore;

    public UploadTask(Object eventStore, Object droppedEventStore) {
        this.eventStore = eventStore;
        this.droppedEventStore = droppedEventStore;
    }
}
