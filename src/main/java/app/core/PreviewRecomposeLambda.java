/*
 * Holds the arguments of one WidgetPreview call so the Compose runtime can run that call again
 * when its recompose scope is invalidated. The composer given to invoke replaces the first one,
 * and the stored flags are used in place of the changedArg it receives.
 */
package app.core;
import com.nordeza.app.widget.WidgetBgConfig;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetUtils.WidgetPreview: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class PreviewRecomposeLambda implements Function2 {
    public final WidgetBgConfig config;
    public final String channel;
    public final boolean powerOn;
    public final boolean micOpen;
    public final int changed;

    public PreviewRecomposeLambda(WidgetBgConfig config, String channel, boolean powerOn, boolean micOpen, int changed) {
        this.config = config;
        this.channel = channel;
        this.powerOn = powerOn;
        this.micOpen = micOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // updateChangedFlags from the Compose runtime then adjusts the per-parameter bits of the
        // stored value before the rerun.
        WidgetUtils.WidgetPreview(config, channel, powerOn, micOpen, (fj) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
