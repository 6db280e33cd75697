/*
 * Holds every argument of one dialPanel call, so the composition runtime can rerun that exact call
 * when its scope is invalidated. invoke ignores the changed argument it is passed and rebuilds the
 * flags from the stored value i.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.dialPanel: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class DialPanelUpdate implements Function2<Object, Object, Unit> {
    public final RadioUiState state;
    public final String callsign;
    public final String rank;
    public final String city;
    public final boolean transmitting;
    public final ContentSupplier onTap;
    public final ClickAction2 onDoubleTap;
    public final ContentSupplier onPress;
    public final ContentSupplier onRelease;
    public final int i;

    public DialPanelUpdate(RadioUiState state, String callsign, String rank, String city, boolean transmitting, ContentSupplier onTap, ClickAction2 onDoubleTap, ContentSupplier onPress, ContentSupplier onRelease, int i) {
        this.state = state;
        this.callsign = callsign;
        this.rank = rank;
        this.city = city;
        this.transmitting = transmitting;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.i = i;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // i | 1 sets the low bit of the changed flags, which Compose reads as "force
        // recomposition". updateChangedFlags then adjusts the remaining bits before dialPanel
        // receives them.
        ComposeScreens.dialPanel(state, callsign, rank, city, transmitting, onTap, onDoubleTap, onPress, onRelease, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
