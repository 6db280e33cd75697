/*
 * Keeps the arguments of one channelBackground call so that call can be run again with the same
 * invite and suppliers; invoke passes them back together with whatever composer it is given.
 */
package app.core;
import com.nordeza.app.webrtc.PingInvite;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.channelBackground: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ChannelCardRestart implements Function2<Object, Object, Unit> {
    public final PingInvite stats;
    public final ContentSupplier contentSupplier;
    public final ContentSupplier contentSupplier2;
    /**
     * The caller's changed flags, exactly as they were received.
     */
    public final int i;
    public final int id;

    public ChannelCardRestart(PingInvite stats, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, int i, int id) {
        this.stats = stats;
        this.contentSupplier = contentSupplier;
        this.contentSupplier2 = contentSupplier2;
        this.i = i;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // Setting bit 0, the force bit of the changed flags, makes the re-run call draw its body
        // instead of skipping because the arguments have not changed.
        ComposeScreens.channelBackground(stats, contentSupplier, contentSupplier2, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
