/*
 * Pairs a SnapshotStateTracker target and an int kind, both fixed, with a payload that can be
 * reassigned later.
 */
package app.core;

public final class PendingEvent {
    public final SnapshotStateTracker target;
    public final int kind;
    public Object payload;

    public PendingEvent(SnapshotStateTracker target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
