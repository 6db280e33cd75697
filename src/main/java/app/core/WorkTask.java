/*
 * Bundles nine collaborators, passed to the constructor, as public final references; it runs
 * nothing itself, and callers use the fields directly.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** The datatransport Uploader under a renamed name: what uploads stored events through the backends. */
public final class WorkTask {
    public final Context context;
    public final TaskStore backendRegistry;
    public final ResourceHandle eventStore;
    public final TaskBackend workScheduler;
    public final Executor executor;
    public final TaskScheduler guard;
    public final LambdaBase clock;
    public final TypefaceResolver uptimeClock;
    public final TaskMetrics clientHealthMetricsStore;

    /**
     * Each reference is stored as given, with no null checks or copies, so the objects are shared
     * with whoever passed them and a null surfaces only when a caller uses that field.
     */
    public WorkTask(Context context, TaskStore backendRegistry, ResourceHandle eventStore, TaskBackend workScheduler,
            Executor executor, TaskScheduler guard, LambdaBase clock, TypefaceResolver uptimeClock,
            TaskMetrics clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
