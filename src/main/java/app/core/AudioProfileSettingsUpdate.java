/*
 * Holds the arguments of one AudioProfileSettings call so the composable can run again when its
 * scope restarts. invoke ignores its own second argument and uses the stored flags instead.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.AudioProfileSettings: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class AudioProfileSettingsUpdate implements Function2 {
    public final VoxStatus audioProfile;
    public final boolean isPremium;
    public final BiCallback onSelectSound;
    public final BiCallback onPreviewSound;
    public final ClickAction2 onRequestUpgrade;
    public final int changed;

    public AudioProfileSettingsUpdate(VoxStatus audioProfile, boolean isPremium, BiCallback onSelectSound, BiCallback onPreviewSound, ClickAction2 onRequestUpgrade, int changed) {
        this.audioProfile = audioProfile;
        this.isPremium = isPremium;
        this.onSelectSound = onSelectSound;
        this.onPreviewSound = onPreviewSound;
        this.onRequestUpgrade = onRequestUpgrade;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags are OR-ed with 1 before the update. For example, a changed value of 6
        // (binary 110) becomes 7 (binary 111). The composer must be a UiComposer, or the cast
        // throws.
        SettingsScreens.AudioProfileSettings(audioProfile, isPremium, onSelectSound, onPreviewSound, onRequestUpgrade, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
