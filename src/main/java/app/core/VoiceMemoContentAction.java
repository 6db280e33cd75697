/*
 * Captures the arguments of one ComposeScreens.drawMessageItem call and repeats that call with the
 * composer it is invoked with, returning Unit; invoke's second argument is not used.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.drawMessageItem: calls it again with the caller's flags (low bit forced on). */
public final class VoiceMemoContentAction implements Function2<Object, Object, Unit> {
    public final ChatMessage message;
    public final String myCallsign;
    public final boolean highlighted;
    public final ContentSupplier onClick;
    public final ClickAction2 onReaction;
    public final ClickAction2 onReplyClick;
    /**
     * Flag word of the captured call. Bit 0 is set and the result passed through
     * updateChangedFlags, so 0 becomes 1 before that step.
     */
    public final int changed;
    public final int id;

    public VoiceMemoContentAction(ChatMessage message, String myCallsign, boolean highlighted, ContentSupplier onClick,
            ClickAction2 onReaction, ClickAction2 onReplyClick, int changed, int id) {
        this.message = message;
        this.myCallsign = myCallsign;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onReaction = onReaction;
        this.onReplyClick = onReplyClick;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The stored id is not passed on; only the six message arguments, the composer and the
        // flag word reach drawMessageItem.
        ComposeScreens.drawMessageItem(message, myCallsign, highlighted, onClick, onReaction, onReplyClick,
                (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
