package app.core;

/** The datatransport WorkScheduler under a renamed name (an Uploader dependency). */
public interface TaskBackend {
}
