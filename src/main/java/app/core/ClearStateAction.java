package app.core;

/** Clears one remembered state (sets it to null), e.g. the direct-message sheet's open message actions (id 8). */
public final class ClearStateAction implements ContentSupplier {
    public final Object state;
    public final int id;

    public ClearStateAction(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        StateAction.set(state, null);
        return kotlin.Unit.INSTANCE;
    }
}
