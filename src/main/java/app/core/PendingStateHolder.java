/*
 * Selectable that always reports not selected while still handing back the snapshot it was built
 * with.
 */
package app.core;

public final class PendingStateHolder implements Selectable {
    public final StateSnapshot source;

    public PendingStateHolder(StateSnapshot source) {
        this.source = source;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final StateSnapshot getSelectionState() {
        return this.source;
    }
}
