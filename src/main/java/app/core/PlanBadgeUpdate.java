/*
 * Restart lambda for the settings plan badge. It keeps plan, role tag, role color, modifier and
 * both flag words from one PlanBadge call, and reruns that call with the runtime's composer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.PlanBadge: replays the call with the captured arguments when the scope recomposes. */
public final class PlanBadgeUpdate implements Function2<Object, Object, Unit> {
    public final String plan;
    public final String roleTag;
    public final String roleColor;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;
    public final int id;

    public PlanBadgeUpdate(String plan, String roleTag, String roleColor, UiModifier modifier, int changed, int defaults, int id) {
        this.plan = plan;
        this.roleTag = roleTag;
        this.roleColor = roleColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // changedArg is ignored and bit 0 of the captured changed is set before
        // updateChangedFlags, for example 4 becomes updateChangedFlags(5). The defaults word is
        // passed through unchanged.
        SettingsScreens.PlanBadge(plan, roleTag, roleColor, modifier, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
