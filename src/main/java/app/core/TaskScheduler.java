package app.core;

/** The datatransport SynchronizationGuard under a renamed name (an Uploader dependency). */
public interface TaskScheduler {
}
