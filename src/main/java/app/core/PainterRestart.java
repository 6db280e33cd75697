/*
 * Lets Compose rerun imagePainterContent when its restart scope is invalidated: the constructor
 * captures the call's arguments, and invoke repeats the call with them on the composer it
 * receives, wrapped through fj.wrap.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PainterComposables.imagePainterContent: replays the call with the captured arguments. */
public final class PainterRestart implements Function2<Object, Object, Object> {
    private final PainterBase painter;
    private final String contentDescription;
    private final Combiner modifier;
    private final long tint;
    private final int changed;

    public PainterRestart(PainterBase painter, String contentDescription, Combiner modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit of the changed mask before updateChangedFlags adjusts it;
        // changedArg from the runtime is not used.
        PainterComposables.imagePainterContent(painter, contentDescription, modifier, tint,
                fj.wrap((androidx.compose.runtime.Composer) composer), Border.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
