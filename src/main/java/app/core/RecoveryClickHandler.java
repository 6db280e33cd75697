package app.core;

/** Import-key button in recovery mode (id 0): clears the message and opens the recovery-key file picker. */
public final class RecoveryClickHandler implements ContentSupplier, Xu {
    public final ContentSupplier onRecoverKey;
    public final StateHolder isRecovering;
    public final StateHolder message;
    public final StateHolder recoveryKeyText;
    public final StateHolder passwordText;
    public final int id;

    public RecoveryClickHandler(ContentSupplier onRecoverKey, StateHolder isRecovering, StateHolder message,
            StateHolder recoveryKeyText, StateHolder passwordText, int id) {
        this.onRecoverKey = onRecoverKey;
        this.isRecovering = isRecovering;
        this.message = message;
        this.recoveryKeyText = recoveryKeyText;
        this.passwordText = passwordText;
        this.id = id;
    }

    @Override
    public Object invoke() {
        message.setValue(null);
        onRecoverKey.invoke();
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
