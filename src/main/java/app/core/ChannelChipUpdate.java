/*
 * Keeps the arguments of one channelChip call, in the same order, so that call can be run again;
 * invoke hands them back unchanged with the composer it receives.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.channelChip: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ChannelChipUpdate implements Function2<Object, Object, Unit> {
    public final ImageVector imageVector;
    public final String label;
    public final boolean z;
    public final long j;
    public final ContentSupplier onClick;
    /**
     * The caller's changed flags, exactly as they were received.
     */
    public final int i;

    public ChannelChipUpdate(ImageVector imageVector, String label, boolean z, long j, ContentSupplier onClick, int i) {
        this.imageVector = imageVector;
        this.label = label;
        this.z = z;
        this.j = j;
        this.onClick = onClick;
        this.i = i;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // With bit 0, the force bit, set, the chip is drawn again even though none of its stored
        // arguments have changed.
        ComposeScreens.channelChip(imageVector, label, z, j, onClick, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
