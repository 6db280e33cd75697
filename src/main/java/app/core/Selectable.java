/*
 * Declares a selected flag and a NodeList-typed selection state for implementers.
 */
package app.core;

import kotlinx.coroutines.NodeList;

public interface Selectable {
    NodeList getSelectionState();

    boolean isSelected();
}
