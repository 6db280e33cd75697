package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Send buttons (0 = conversation, 1 = channel chat): a non-blank draft goes to the callback with the message being
 * replied to; then the draft and the reply target are cleared.
 */
public final class SendAction implements ContentSupplier, Xu {
    public final Object onSend;
    public final MutableValue textState;
    public final MutableValue replyState;
    public final int id;

    public SendAction(Object onSend, MutableValue textState, MutableValue replyState, int id) {
        this.onSend = onSend;
        this.textState = textState;
        this.replyState = replyState;
        this.id = id;
    }

    @Override
    public Object invoke() {
        String text = ((String) textState.getValue()).trim();
        if (text.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        ((Function2) onSend).invoke(text, replyState.getValue());
        textState.setValue("");
        replyState.setValue(null);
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
