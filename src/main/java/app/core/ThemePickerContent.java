package app.core;

import kotlin.jvm.functions.Function2;

/** Body of SettingsScreens.ThemePicker's card: the theme selector with its dropdown, drawn by RecoveryKeyScreenLambda (kind 0). */
public final class ThemePickerContent implements Function2<Object, Object, Object> {
    private final RecoveryKeyScreenLambda body;

    public ThemePickerContent(ClickAction2 onRequestUpgrade, ClickAction2 onSelectTheme, MutableValue expandedState, ProfileModel theme,
            boolean isPremium) {
        body = new RecoveryKeyScreenLambda(onRequestUpgrade, onSelectTheme, (StateValue) expandedState, theme, isPremium);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(fj.wrap((androidx.compose.runtime.Composer) composer), changed);
    }
}
