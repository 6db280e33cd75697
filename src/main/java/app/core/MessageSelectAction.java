package app.core;

/** Makes a message the selected one (the reply target of the direct-message sheet, id 1). */
public final class MessageSelectAction implements ContentSupplier {
    public final ChatMessage message;
    public final Object selection;
    public final int id;

    public MessageSelectAction(ChatMessage message, Object selection, int id) {
        this.message = message;
        this.selection = selection;
        this.id = id;
    }

    @Override
    public Object getContent() {
        StateAction.set(selection, message);
        return kotlin.Unit.INSTANCE;
    }
}
