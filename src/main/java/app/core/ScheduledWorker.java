package app.core;

/** datatransport's WorkInitializer under a renamed name: (re)schedules uploads for the contexts its event store holds. */
public abstract class ScheduledWorker {
    public final Object eventStore;

    public ScheduledWorker(Object eventStore) {
        this.eventStore = eventStore;
    }

    /** Schedules an upload for every transport context that still has stored events. */
    public abstract void scheduleActiveContexts();
}
