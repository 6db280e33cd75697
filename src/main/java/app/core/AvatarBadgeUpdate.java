/*
 * Captures the arguments of one AvatarBadge call, including its size and modifier, and replays
 * them with whatever composer it is given.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.AvatarBadge: replays the call with the captured arguments when the scope recomposes. */
public final class AvatarBadgeUpdate implements Function2<Object, Object, Unit> {
    public final String name;
    public final String avatarUri;
    public final String avatarColor;
    public final String presence;
    public final float size;
    public final UiModifier modifier;
    public final int changed;

    public AvatarBadgeUpdate(String name, String avatarUri, String avatarColor, String presence, float size, UiModifier modifier, int changed) {
        this.name = name;
        this.avatarUri = avatarUri;
        this.avatarColor = avatarColor;
        this.presence = presence;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The flags go through AudioProfileParser.updateChangedFlags. For example, a stored
        // changed value of 4 is passed in as 5. The second invoke argument is never read.
        SettingsScreens.AvatarBadge(name, avatarUri, avatarColor, presence, size, modifier, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
