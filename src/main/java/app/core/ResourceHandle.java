package app.core;

/** The datatransport EventStore under a renamed name (an Uploader dependency). */
public interface ResourceHandle {
}
