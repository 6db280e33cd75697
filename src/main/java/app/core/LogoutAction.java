package app.core;

/** The profile sheet's log-out button (id 1): closes the profile sheet, then runs onLogout. */
public final class LogoutAction implements ContentSupplier {
    public final ContentSupplier onLogout;
    public final MutableValue profileOpen;
    public final int id;

    public LogoutAction(ContentSupplier onLogout, MutableValue profileOpen, int id) {
        this.onLogout = onLogout;
        this.profileOpen = profileOpen;
        this.id = id;
    }

    @Override
    public Object getContent() {
        profileOpen.setValue(Boolean.FALSE);
        onLogout.getContent();
        return kotlin.Unit.INSTANCE;
    }
}
