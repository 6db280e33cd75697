package app.core;

import kotlin.Unit;

/** The message action sheet's more-reactions toggle (id 0): flips the captured expanded state. */
public final class ExpandToggle implements ContentSupplier {
    public final ToggleState expanded;
    public final int id;

    public ExpandToggle(ToggleState expanded, int id) {
        this.expanded = expanded;
        this.id = id;
    }

    @Override
    public Object getContent() {
        expanded.setValue(!((Boolean) expanded.getValue()));
        return Unit.INSTANCE;
    }
}
