/*
 * Captures the arguments of one showReactionBar call. The instance serves as a restart block, so
 * on recomposition it receives only a new composer and replays the call.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatComposables.showReactionBar: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ReactionBarUpdate implements Function2 {
    public final Map map;
    public final String str;
    public final ClickAction2 clickAction2;
    public final boolean z2;
    public final Combiner combiner;
    public final int changed;
    public final int defaults;
    public final int id;

    public ReactionBarUpdate(Map map, String str, ClickAction2 clickAction2, boolean z2, Combiner combiner, int changed, int defaults, int id) {
        this.map = map;
        this.str = str;
        this.clickAction2 = clickAction2;
        this.z2 = z2;
        this.combiner = combiner;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored. The stored flags, with the low bit set, pass through
        // updateChangedFlags. defaults keeps the original default-argument mask, so arguments
        // omitted in the first call stay defaulted.
        ChatComposables.showReactionBar(map, str, clickAction2, z2, combiner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
