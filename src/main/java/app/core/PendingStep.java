package app.core;

/** A step run once the request it belongs to has begun. */
public interface PendingStep {
    void run();
}
