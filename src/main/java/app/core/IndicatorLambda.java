/*
 * Holds the arguments of one showIndicator call so the composition can run that call again when
 * its scope is invalidated. The fields are fixed at construction, and invoke hands them back
 * unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.showIndicator: replays the call with the captured arguments when the scope recomposes. */
public final class IndicatorLambda implements Function2<Object, Object, Unit> {
    public final boolean active;
    public final boolean hasError;
    public final boolean firstRemote;
    public final boolean transform;
    public final boolean id;
    public final SharedFlowWrapper onDrawBehind;
    public final int changed;

    public IndicatorLambda(boolean active, boolean hasError, boolean firstRemote, boolean transform, boolean id, SharedFlowWrapper onDrawBehind, int changed) {
        this.active = active;
        this.hasError = hasError;
        this.firstRemote = firstRemote;
        this.transform = transform;
        this.id = id;
        this.onDrawBehind = onDrawBehind;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The second invoke argument is ignored. The captured mask gets its low bit set, then
        // passes through updateChangedFlags before it reaches showIndicator.
        ComposeScreens.showIndicator(active, hasError, firstRemote, transform, id, onDrawBehind, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
