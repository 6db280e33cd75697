/*
 * Captures every argument of one StatusPill call, including the three packed colour values, the
 * size and the click callback, so the composition can redraw the pill by calling StatusPill again
 * with identical values.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CallScreenKt.StatusPill: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class StatusPillUpdater implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long contentColor;
    public final long containerColor;
    public final long borderColor;
    public final float size;
    public final Function0 onClick;
    /**
     * changed goes back through updateChangedFlags while defaults is passed unchanged, so the
     * rerun sees the same argument flags as the first call.
     */
    public final int changed;
    public final int defaults;

    public StatusPillUpdater(ImageVector icon, String label, long contentColor, long containerColor, long borderColor, float size, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg given by the recomposer is not read, and the composer argument is cast to
        // ComposerImpl for the call.
        CallScreenKt.StatusPill(icon, label, contentColor, containerColor, borderColor, size, onClick, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
