/*
 * Holds the arguments of one RadioTheme.RadioLogo call so that call can be replayed with a fresh
 * composer when its scope reruns.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of RadioTheme.RadioLogo: replays the call with the captured arguments. */
public final class RadioLogoCompletion implements Function2<Object, Object, Object> {
    private final float size;
    private final Combiner modifier;
    private final String contentDescription;
    private final int changed;
    private final int defaults;

    public RadioLogoCompletion(float size, Combiner modifier, String contentDescription, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changed argument is ignored. The captured word gets its low bit set before
        // Border.updateChangedFlags. defaults passes through unchanged, so any argument left to
        // its default in the first call stays defaulted.
        RadioTheme.RadioLogo(size, modifier, contentDescription, fj.wrap((androidx.compose.runtime.Composer) composer),
                Border.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
