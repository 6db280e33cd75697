package app.core;

/** androidx.lifecycle.ProcessLifecycleOwner under a renamed name: counts started/resumed activities and reports pause/stop. */
public final class AppLifecycleTracker {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleEventSink registry;

    public AppLifecycleTracker(LifecycleEventSink registry) {
        this.registry = registry;
    }
}
