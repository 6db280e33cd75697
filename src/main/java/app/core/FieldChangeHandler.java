package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Text-field change lambdas of the login screen (0 account, 1 e-mail, 2 sign-in password, 3 recovery key,
 * 4 new password): store the new text and clear the message.
 */
public final class FieldChangeHandler implements Function1<Object, Object>, ClickAction2, ValueCallback {
    public final StateHolder text;
    public final StateHolder message;
    public final int id;

    public FieldChangeHandler(StateHolder text, StateHolder message, int id) {
        this.text = text;
        this.message = message;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        message.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
