package app.core;

/** A main-screen button that first clears the keyboard focus, then runs its action (id 4: the power toggle). */
public final class FocusAction implements ContentSupplier {
    public final int id;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final ContentSupplier action;

    public FocusAction(int id, androidx.compose.ui.focus.FocusManager focusManager, ContentSupplier action) {
        this.id = id;
        this.focusManager = focusManager;
        this.action = action;
    }

    @Override
    public Object getContent() {
        focusManager.clearFocus(false);
        action.getContent();
        return kotlin.Unit.INSTANCE;
    }
}
