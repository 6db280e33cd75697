package app.core;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** A critical section run inside the event store's transaction; id 27 reschedules a ScheduledWorker's contexts. */
public final class IndexedTask implements SynchronizationGuard.CriticalSection {
    public final int id;
    public final Object target;

    public IndexedTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object execute() {
        ((ScheduledWorker) target).scheduleActiveContexts();
        return null;
    }
}
