/*
 * Calls showEqualizer again with the colour and levels captured from its first call whenever the
 * composition restarts that scope.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.showEqualizer: calls it again with the caller's flags (low bit forced on). */
public final class EqualizerRestart implements Function2<Object, Object, Unit> {
    public final long color;
    public final SharedFlowWrapper levels;
    public final int changed;

    public EqualizerRestart(long color, SharedFlowWrapper levels, int changed) {
        this.color = color;
        this.levels = levels;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The low bit is forced on before updateChangedFlags converts the saved flags, and the
        // changedArg passed in is not read.
        ComposeScreens.showEqualizer(color, levels, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
