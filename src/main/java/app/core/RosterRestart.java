/*
 * Holds every argument of one showRoster call so Compose can run that call again when its scope is
 * invalidated; the restart passes the stored values back in the same order, never newer ones.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
/** Restart block of ComposeScreens.showRoster: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class RosterRestart implements Function2<Object, Object, Unit> {
    public final boolean z;
    public final boolean z2;
    public final List list;
    public final List list2;
    public final Set set;
    public final ContentSupplier contentSupplier;
    public final ContentSupplier contentSupplier2;
    public final ContentSupplier contentSupplier3;
    public final ClickAction2 clickAction2;
    public final ClickAction2 clickAction22;
    /**
     * The caller's changed flags as first passed; the restart ORs in bit 0, which Compose reads as
     * forcing the body to run instead of skipping.
     */
    public final int i;

    public RosterRestart(boolean z, boolean z2, List list, List list2, Set set, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, ClickAction2 clickAction2, ClickAction2 clickAction22, int i) {
        this.z = z;
        this.z2 = z2;
        this.list = list;
        this.list2 = list2;
        this.set = set;
        this.contentSupplier = contentSupplier;
        this.contentSupplier2 = contentSupplier2;
        this.contentSupplier3 = contentSupplier3;
        this.clickAction2 = clickAction2;
        this.clickAction22 = clickAction22;
        this.i = i;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        ComposeScreens.showRoster(z, z2, list, list2, set, contentSupplier, contentSupplier2, contentSupplier3, clickAction2, clickAction22, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
