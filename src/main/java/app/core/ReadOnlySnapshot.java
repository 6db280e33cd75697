/*
 * Snapshot that only allows reads. It reports its read observer, has no write observer, and throws
 * on any attempt to record a modification. A nesting counter starts at 1 for the snapshot itself.
 * Nested snapshots raise it and each deactivation lowers it, and at zero the snapshot closes and
 * releases its pinning. dispose performs the owner's one deactivation and drops the pinning handle
 * under Snapshots.LOCK.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final Function1 readObserver;
    public int nestingCount;

    public ReadOnlySnapshot(int id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.nestingCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes later calls no-ops, so the owner's share of the count is removed
        // only once.
        if (!this.disposed) {
            nestedDeactivated();
            this.disposed = true;
            synchronized (Snapshots.LOCK) {
                int handle = this.pinningHandle;
                // A negative handle means pinning is already released. Setting -1 keeps the handle
                // from being released twice.
                if (handle >= 0) {
                    Snapshots.releasePinningLocked(handle);
                    this.pinningHandle = -1;
                }
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.nestingCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int count = this.nestingCount - 1;
        this.nestingCount = count;
        // Runs when the last user leaves. For example, one nested snapshot moves the count 1 to 2;
        // its deactivation brings it to 1, and dispose brings it to 0.
        if (count == 0) {
            closeAndReleasePinning();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        SnapshotState state = Snapshots.STATE;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 observer) {
        Snapshots.validateOpen(this);
        // The nested snapshot shares this id and invalid set, merges the new observer with this
        // one, and keeps this snapshot as its parent.
        return new NestedReadOnlySnapshot(this.id, this.invalid, Snapshots.mergedReadObserver(observer, this.readObserver, true), this);
    }
}
