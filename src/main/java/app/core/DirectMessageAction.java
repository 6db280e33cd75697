package app.core;

/**
 * The direct-message sheet's callbacks bound to its peer: id 0 sends (text, replyTo) through
 * onSendPrivateMessage(peerId, text, replyTo), id 1 toggles (messageId, emoji) through
 * onTogglePrivateReaction(peerId, messageId, emoji).
 */
public final class DirectMessageAction implements Callback2 {
    public final ComposableLambda2 callback;
    public final PeerInfo peer;
    public final int id;

    public DirectMessageAction(ComposableLambda2 callback, PeerInfo peer, int id) {
        this.callback = callback;
        this.peer = peer;
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        callback.invoke(peer.peerId, first, second);
        return kotlin.Unit.INSTANCE;
    }
}
