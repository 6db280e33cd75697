package app.core;

/** A text field's onValueChange: stores the typed text in the draft state. */
public final class DraftUpdater implements ClickAction2 {
    public final Object draft;
    public final int id;

    public DraftUpdater(Object draft, int id) {
        this.draft = draft;
        this.id = id;
    }

    @Override
    public Object invoke(Object text) {
        StateAction.set(draft, text);
        return kotlin.Unit.INSTANCE;
    }
}
