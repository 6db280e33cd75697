package app.core;

import com.nordeza.app.signaling.SignalingState;

/**
 * The channel chat field's keyboard send action: while connected, a non-blank draft goes to
 * onSendChannelChat(text, replyTo); then the draft and the reply target are cleared.
 */
public final class SendChannelChat implements ClickAction2 {
    public final RadioUiState state;
    public final Callback2 onSendChannelChat;
    public final MutableValue draft;
    public final MutableValue replyTarget;

    public SendChannelChat(RadioUiState state, Callback2 onSendChannelChat, MutableValue draft, MutableValue replyTarget) {
        this.state = state;
        this.onSendChannelChat = onSendChannelChat;
        this.draft = draft;
        this.replyTarget = replyTarget;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        String text = ((String) draft.getValue()).trim();
        if (text.isEmpty() || state.signalingState != SignalingState.CONNECTED) {
            return kotlin.Unit.INSTANCE;
        }
        onSendChannelChat.invoke(text, replyTarget.getValue());
        draft.setValue("");
        replyTarget.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
