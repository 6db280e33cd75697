package app.core;

/** The datatransport BackendRegistry under a renamed name (an Uploader dependency). */
public interface TaskStore {
}
