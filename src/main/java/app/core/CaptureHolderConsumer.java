package app.core;

/** Receives a CaptureHolder (androidx.core.util.Consumer of it). */
public interface CaptureHolderConsumer {
    void accept(CaptureHolder holder);
}
