package app.core;

/**
 * Reports whether an item is selected, together with its selection state object.
 */
public interface Selectable {
    ConstantState getSelectionState();

    boolean isSelected();
}
