package app.core;

/** com.google.firebase.components.EventBus under a renamed name: the events queued before publishing starts. */
public final class PendingEvents {
    public Object pending;
}
