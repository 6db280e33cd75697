/*
 * Compose content lambda for the main activity, where variant chooses what is drawn: 0 draws a
 * themed primary button, 1 draws an outlined button, and any other value draws MainScreen inside
 * RadioTheme. Each branch first checks the change flags, so a skipping composer with unchanged
 * inputs jumps to the group end. The button branches keep their click action in a remembered slot
 * tied to the activity instance.
 */
package app.core;

import com.nordeza.app.MainActivity;

import java.util.HashMap;

public final class MainScreenContent implements TwoArgFunction {
    public final int variant;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer;
        MainActivity mainActivity;
        Object composerEmpty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        MainActivity mainActivity2 = this.activity;
        switch (i) {
            case 0:
                ComposeContext composer2 = (ComposeContext) obj;
                // When the low two bits equal 2, no input changed; if the composer also allows
                // skipping, the whole body is bypassed and Unit is returned.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                composer2.startReplaceableGroup(-197945126);
                boolean changed = composer2.changed(mainActivity2);
                Object rememberedValue = composer2.rememberedValue();
                // The action is rebuilt only when the activity differs from the last composition
                // or the slot is still empty. Otherwise the stored action is reused, so the button
                // keeps a stable callback.
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new ActivityAction(mainActivity2, 20);
                    composer2.updateRememberedValue(rememberedValue);
                }
                composer2.endReplaceableGroup(false);
                BrushPalette brushPalette = ButtonStyleDefaults.shape;
                HashMap registry = GlobalRegistry.MAP;
                // Colors come from the current theme's primary and onPrimary, read again at each
                // composition.
                ButtonComposable.button((ContentSupplier) rememberedValue, null, false, null, ButtonStyleDefaults.colors(ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.onPrimary, composer2, 12), null, null, null, null, ContentLambdas.primaryContent, composer2, 805306368, 494);
                return unit;
            case 1:
                ComposeContext composer3 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Same remember pattern as variant 0, but with action code 21 and default outlined
                // styling.
                composer3.startReplaceableGroup(-197901590);
                boolean changed2 = composer3.changed(mainActivity2);
                Object rememberedValue2 = composer3.rememberedValue();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new ActivityAction(mainActivity2, 21);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                composer3.endReplaceableGroup(false);
                ButtonComposable.outlinedButton((ContentSupplier) rememberedValue2, null, false, null, null, null, null, null, null, ContentLambdas.outlinedContent, composer3, 805306368, 510);
                return unit;
            default:
                composer = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                mainActivity = mainActivity2;
                break;
        }
        // The fullscreen flag is read from activity state at each composition and passed as
        // RadioTheme's first argument.
        RadioTheme.ThemeContent(((Boolean) mainActivity.isFullscreenVideo.getValue()).booleanValue(), LambdaFactory.composable(-216972762, new MainScreen(mainActivity), composer), (ComposerHost) composer, 48, 0);
        return unit;
    }

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }
}
