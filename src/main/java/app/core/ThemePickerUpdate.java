package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.ThemePicker: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ThemePickerUpdate implements Function2 {
    public final boolean isPremium;
    public final ClickAction2 onSelectTheme;
    public final ClickAction2 onRequestUpgrade;
    public final int changed;

    public ThemePickerUpdate(boolean isPremium, ClickAction2 onSelectTheme, ClickAction2 onRequestUpgrade, int changed) {
        this.isPremium = isPremium;
        this.onSelectTheme = onSelectTheme;
        this.onRequestUpgrade = onRequestUpgrade;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsScreens.ThemePicker(isPremium, onSelectTheme, onRequestUpgrade, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
