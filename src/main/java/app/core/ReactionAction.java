package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The message sheet's reaction callback: binds the message, so the sheet passes only the emoji (kind 0). */
public final class ReactionAction implements ClickAction2 {
    private final Function2 onToggleReaction;
    private final ChatMessage message;

    public ReactionAction(Function2 onToggleReaction, ChatMessage message, int kind) {
        this.onToggleReaction = onToggleReaction;
        this.message = message;
    }

    /** onToggleReaction(message.id, emoji). */
    @Override
    public Object invoke(Object emoji) {
        onToggleReaction.invoke(message.id, emoji);
        return Unit.INSTANCE;
    }
}
