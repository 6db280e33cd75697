package app.core;

/**
 * Mode tabs of the login screen; each clears the message. 0 = "recover account" (recovering on),
 * 1 = "SIGN IN" (creating an account off), 2 = "CREATE ACCOUNT" (creating an account on).
 */
public final class ModeClickHandler implements ContentSupplier, Xu {
    public final StateHolder mode;
    public final StateHolder message;
    public final int id;

    public ModeClickHandler(StateHolder mode, StateHolder message, int id) {
        this.mode = mode;
        this.message = message;
        this.id = id;
    }

    @Override
    public Object invoke() {
        mode.setValue(id != 1);
        message.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
