/*
 * Keeps the vector, description, modifier and tint of one placeholderContent call together with
 * its two flag words. When the composition runtime invokes it, it reruns that call.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PainterComposables.placeholderContent: replays the call with the captured arguments. */
public final class PlaceholderRestart implements Function2<Object, Object, Object> {
    private final ImageVector imageVector;
    private final String contentDescription;
    private final Combiner modifier;
    private final long tint;
    private final int changed;
    /**
     * Flag word for parameters that took their defaults in the first call; it is passed back
     * unchanged as the last argument.
     */
    private final int defaultsChanged;

    public PlaceholderRestart(ImageVector imageVector, String contentDescription, Combiner modifier, long tint, int changed, int defaultsChanged) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed is adjusted, by setting bit 0. defaultsChanged goes through as captured, so
        // parameters that were defaulted stay defaulted on the rerun.
        PainterComposables.placeholderContent(imageVector, contentDescription, modifier, tint,
                fj.wrap((androidx.compose.runtime.Composer) composer), Border.updateChangedFlags(changed | 1), defaultsChanged);
        return Unit.INSTANCE;
    }
}
