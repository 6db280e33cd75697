/*
 * A selection state that is always selected, never loading, and returns itself as its own
 * selection state.
 */
package app.core;

public final class SelectedState extends SelectableBase implements Selectable {
    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final SelectedState getSelectionState() {
        return this;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
