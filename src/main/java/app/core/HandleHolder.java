/*
 * Holds an optional HandleRef and can release it on demand. When keepAlive is set, it swaps the
 * handle for one read during a snapshot observation. It never reports itself as focusable.
 */
package app.core;

public final class HandleHolder extends BaseViewModel implements SessionInterface, Focusable {
    public HandleRef handle;
    public boolean keepAlive;

    @Override
    public final void releaseHandle() {
        HandleRef record = this.handle;
        if (record != null) {
            record.release();
        }

        // The field is cleared after release, so a later releaseHandle or acquireHandle cannot
        // release the same record a second time.
        this.handle = null;
    }

    @Override
    public final void acquireHandle() {
        SessionContext holder = new SessionContext();

        WidgetHelpers.observeSnapshot(this, new SnapshotObserver(8, holder, this));

        HandleRef state = (HandleRef) holder.value;

        // Without keepAlive, the value read from the holder is dropped and the current handle
        // stays as it is.
        if (this.keepAlive) {
            HandleRef record = this.handle;

            if (record != null) {
                record.release();
            }

            if (state != null) {
                state.acquire();
            } else {
                state = null;
            }

            this.handle = state;
        }
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }
}
