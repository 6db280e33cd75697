/*
 * Restart block for the participant card. It keeps every argument of one showParticipantCard call,
 * and the composition runtime can invoke it with a composer to draw that card again.
 */
package app.core;
import com.nordeza.app.comms.CommsMessage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.showParticipantCard: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ParticipantLambda implements Function2 {
    public final CommsMessage message;
    public final String title;
    public final boolean shapeSize;
    public final ContentSupplier identity;
    public final ClickAction2 chatTop;
    public final ClickAction2 content2;
    public final int changed;
    public final int id;

    public ParticipantLambda(CommsMessage message, String title, boolean shapeSize, ContentSupplier identity, ClickAction2 chatTop, ClickAction2 content2, int changed, int id) {
        this.message = message;
        this.title = title;
        this.shapeSize = shapeSize;
        this.identity = identity;
        this.chatTop = chatTop;
        this.content2 = content2;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg the runtime passes is not read; the flags always come from the captured
        // value. For example, a captured 6 is passed on as updateChangedFlags(7).
        ComposeScreens.showParticipantCard(message, title, shapeSize, identity, chatTop, content2, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
