package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.pttTransmitIndicator (id 0) and openMicIndicator (id 1): calls it again with the caller's flags (low bit forced on). */
public final class IndicatorRestart implements Function2<Object, Object, Unit> {
    public final long j;
    public final int i;
    public final int id;

    public IndicatorRestart(long j, int i, int id) {
        this.j = j;
        this.i = i;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        switch (id) {
            case 0: ComposeScreens.pttTransmitIndicator(j, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1)); break;
            case 1: ComposeScreens.openMicIndicator(j, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1)); break;
        }
        return Unit.INSTANCE;
    }
}
