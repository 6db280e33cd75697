package app.core;

import kotlin.coroutines.Continuation;

/**
 * A conversation's effect keyed on the message count and the vault's visibility: with the message list showing,
 * it scrolls to the newest (last) message.
 */
public final class ScrollToBottomEffect implements Callback2 {
    public final boolean vaultVisible;
    public final CommsThread thread;
    public final ListState listState;

    public ScrollToBottomEffect(boolean vaultVisible, CommsThread thread, ListState listState, Object continuation) {
        this.vaultVisible = vaultVisible;
        this.thread = thread;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int count = thread.getMessages().size();
        if (vaultVisible || count == 0) {
            return kotlin.Unit.INSTANCE;
        }
        return listState.real.scrollToItem(count - 1, 0, (Continuation) continuation);
    }
}
