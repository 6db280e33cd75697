/*
 * Runs one deferred UI update: it scrolls the target to position 0, then passes value to state's
 * setValue and returns Unit. kind only selects the expected type of value, ChatMessage for kinds 0
 * and 1 and ChatMessage2 for any other, so a mismatched pair fails with ClassCastException when
 * getContent runs.
 */
package app.core;
import kotlin.Unit;

import app.core.UH;

public final class StateUpdater implements ContentSupplier {
    public final int kind;
    public final Target target;
    public final Object value;
    public final UH state;

    public StateUpdater(Target target, Object value, UH state, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object getContent() {
        switch (this.kind) {
            case 0: {
                ((ScrollableTarget) this.target).scrollTo(0);
                UH mutableState = this.state;
                ChatMessage message = (ChatMessage) this.value;
                mutableState.setValue(message);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ScrollableTarget) this.target).scrollTo(0);
                UH mutableState2 = this.state;
                ChatMessage message2 = (ChatMessage) this.value;
                mutableState2.setValue(message2);
                return Unit.INSTANCE;
            }
            default: {
                ((ScrollableTarget) this.target).scrollTo(0);
                UH mutableState3 = this.state;
                ChatMessage2 chatMessage2 = (ChatMessage2) this.value;
                mutableState3.setValue(chatMessage2);
                return Unit.INSTANCE;
            }
        }
    }
}
