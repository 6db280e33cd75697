/*
 * Keeps one IncomingCallCard call's arguments so the composition can replay that call when its
 * scope restarts.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.nordeza.app.comms.IncomingCommsCall;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.IncomingCallCard: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class IncomingCallUpdate implements Function2 {
    public final IncomingCommsCall call;
    public final ContentSupplier onAnswer;
    public final ContentSupplier onDecline;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public IncomingCallUpdate(IncomingCommsCall call, ContentSupplier onAnswer, ContentSupplier onDecline, UiModifier modifier, int changed, int defaults) {
        this.call = call;
        this.onAnswer = onAnswer;
        this.onDecline = onDecline;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The runtime's second argument is ignored in favour of the stored flags. Bit 0 of changed
        // is Compose's force flag, so setting it makes the card recompose, and updateChangedFlags
        // adapts the rest for the restart.
        CommsScreens.IncomingCallCard(call, onAnswer, onDecline, modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
