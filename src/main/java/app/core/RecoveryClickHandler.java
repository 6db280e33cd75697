package app.core;

/**
 * The recovery panel's BACK button (id 0): leaves recovery for the sign-in form, clearing the message, the picked key
 * and the new password, and drops the picked key file (onRecoverKey).
 */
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
        isRecovering.setValue(false);
        message.setValue(null);
        recoveryKeyText.setValue("");
        passwordText.setValue("");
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
