/*
 * Restart block for RadioTheme.ThemeContent. It keeps the arguments of one call and, when invoked
 * with a composer, calls ThemeContent again with them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of RadioTheme.ThemeContent: replays the call with the captured arguments. */
public final class LayoutAction implements Function2<Object, Object, Object> {
    private final boolean isDarkOverride;
    private final ComposeContent content;
    private final int changed;
    private final int defaults;

    public LayoutAction(boolean isDarkOverride, ComposeContent content, int changed, int defaults) {
        this.isDarkOverride = isDarkOverride;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags; the raw Composer is
        // wrapped by fj.wrap into the type ThemeContent takes, and changedArg is ignored.
        RadioTheme.ThemeContent(isDarkOverride, content, fj.wrap((androidx.compose.runtime.Composer) composer),
                Border.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
