/*
 * Holds the menu status in a state value that starts at InitialMenuStatus.INSTANCE. Equality,
 * hashing and text all read the current status, so two instances compare equal whenever their
 * statuses are equal at that moment, and the result changes as status changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuState {
    public final StateValue status;

    public ContextMenuState() {
        this.status = TextBase.createState(InitialMenuStatus.INSTANCE, VerticalAlignmentKey.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        return Intrinsics.areEqual((MenuStatus) ((ContextMenuState) obj).status.getValue(), (MenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return ((MenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.status.getValue()) + ")";
    }
}
