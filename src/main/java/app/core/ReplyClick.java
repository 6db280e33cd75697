package app.core;

import com.nordeza.app.comms.CommsMessage;

/** The quoted reply's click in a message bubble: hands the message to the reply callback. */
public final class ReplyClick implements ContentSupplier, Xu {
    public final Yu onReplyClick;
    public final CommsMessage message;
    public final int id;

    public ReplyClick(Yu onReplyClick, CommsMessage message, int id) {
        this.onReplyClick = onReplyClick;
        this.message = message;
        this.id = id;
    }

    @Override
    public Object invoke() {
        onReplyClick.k(message);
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
